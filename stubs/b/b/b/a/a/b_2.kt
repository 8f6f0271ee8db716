// Plain stand-in for the ad SDK's interstitial listener.
package b.b.b.a.a

open class b_2 {
    /** Called when the ad closes. */
    open fun a() {}
}
