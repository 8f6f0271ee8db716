package app.jokes.common

import b.b.b.a.a.h

/** Holds the one interstitial that MainActivity, its list and AdCloseListener share. */
object InterstitialAdManager {
    lateinit var interstitialAd: h
}
