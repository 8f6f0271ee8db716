// Plain stand-in for the ad SDK's ad request and its builder.
package b.b.b.a.a

class d {
    class a_2 {
        fun a(): d = d()
    }
}
