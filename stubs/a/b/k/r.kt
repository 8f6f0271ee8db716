// Plain stand-in for the ad SDK's entry point: starts nothing over the network.
package a.b.k

import android.content.Context
import android.util.Log
import b.b.b.a.a.q.b_2
import b.b.b.a.a.q.c_2

object r {
    /** Starts the ad SDK and tells the listener that it is done. */
    fun a(context: Context, listener: c_2) {
        listener.a(b_2())
    }

    /** Logs an error of the ad SDK. */
    fun e(message: String, error: Throwable) {
        Log.e("Ads", message, error)
    }
}
