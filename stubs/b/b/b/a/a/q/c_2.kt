// Plain stand-in for the ad SDK's start-up listener.
package b.b.b.a.a.q

interface c_2 {
    fun a(status: b_2)
}
