// Plain stand-in for the ad SDK's interstitial state.
package b.b.b.a.e.a

class ey1 {
    /** Null until an ad is requested. */
    var e: Ad? = null

    class Ad {
        var loaded = true

        /** Whether an ad is loaded. */
        fun S(): Boolean = loaded
    }
}
