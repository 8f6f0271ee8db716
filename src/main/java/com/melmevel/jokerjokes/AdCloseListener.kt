/*
 * Its override repeats, on the shared interstitialAd, the same a(d.a_2().a()) call that
 * MainActivity.onCreate makes.
 */
package com.melmevel.jokerjokes

import b.b.b.a.a.b_2
import b.b.b.a.a.d
import app.jokes.common.InterstitialAdManager

class AdCloseListener : b_2() {
    override fun a() {
        InterstitialAdManager.interstitialAd.a(d.a_2().a())
    }
}
