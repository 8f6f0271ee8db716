/*
 * MainActivity hands the two shared instances, with index 0 and 1, to r.a. For both of them the
 * override ignores its status argument and returns.
 */
package com.melmevel.jokerjokes

import b.b.b.a.a.q.b_2
import b.b.b.a.a.q.c_2

class AdInitListener(val index: Int) : c_2 {
    override fun a(status: b_2) {
        when (this.index) {
            0 -> {
                return
            }
            1 -> {
                return
            }
            else -> {
                // This is reached only by an instance built with some index other than 0 or 1.
                throw NullPointerException()
            }
        }
    }

    companion object {
        val firstListener: AdInitListener = AdInitListener(0)
        val secondListener: AdInitListener = AdInitListener(1)
    }
}
