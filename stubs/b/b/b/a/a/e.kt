// Plain stand-in for the ad SDK's ad size; j is the one the app asks for.
package b.b.b.a.a

class e {
    companion object {
        val j = e()
    }
}
