// Plain stand-in for the ad SDK's start-up status.
package b.b.b.a.a.q

class b_2
