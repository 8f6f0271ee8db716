// Plain stand-in for the ad SDK's interstitial: there is no ad server and no ad screen, so a
// request loads an ad at once, and a shown ad is used up and closes at once.
package b.b.b.a.a

import android.content.Context
import b.b.b.a.e.a.ey1

class h(context: Context) {
    val a_5: ey1 = ey1()
    var listener: b_2? = null

    fun a(adUnitId: String) {}

    fun a(request: d) {
        a_5.e = ey1.Ad()
    }

    fun a(listener: b_2) {
        this.listener = listener
    }

    /** Shows the loaded ad, which then closes. */
    fun a() {
        val ad = a_5.e ?: return
        if (!ad.loaded) return
        ad.loaded = false
        listener?.a()
    }
}
