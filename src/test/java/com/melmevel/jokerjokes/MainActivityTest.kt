/*
 * Tests the main screen through Robolectric, always starting it from the manifest's launch intent.
 * The checks cover the list content against the activity's own jokes, a row tap that starts
 * ReadJoke, and the interstitial flow. Tests share the single interstitial held by
 * InterstitialAdManager. Some of them replace its ad state through a_5.e to control whether an ad
 * is loaded.
 */
package com.melmevel.jokerjokes

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.jokes.common.InterstitialAdManager
import app.jokes.common.Joke
import app.jokes.common.JokeViewIds
import b.b.b.a.a.b_2
import b.b.b.a.e.a.ey1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Starts the manifest's launcher activity as Android does. */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest's launcher is no longer MainActivity.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * The shadow records the resource id the drawable was built from, so it compares directly with
     * Joke.image.
     */
    private fun imageId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** Taps the image of the row at [position] and opens the ReadJoke that it starts. */
    private fun tapRow(activity: MainActivity, position: Int): ReadJoke {
        val list: ListView = activity.findViewById(JokeViewIds.ListJokes)
        // A null convertView makes the adapter inflate a fresh row; the click goes to the row's
        // image view.
        list.adapter.getView(position, null, list).findViewById<View>(JokeViewIds.imgjoker).performClick()
        // This is null if the click started nothing, which then fails on the next line.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReadJoke::class.java.name, intent.component!!.className)
        // Building ReadJoke from the captured intent hands it the title, text and image extras.
        return Robolectric.buildActivity(ReadJoke::class.java, intent).setup().get()
    }

    private fun assertShows(joke: Joke, screen: ReadJoke) {
        assertEquals(joke.title, screen.findViewById<TextView>(R.id.txtReadTitle).text.toString())
        assertEquals(joke.text, screen.findViewById<TextView>(R.id.txtReadText).text.toString())
        assertEquals(joke.image, imageId(screen.findViewById(R.id.imgReadJoke)))
    }

    @Test
    fun listsEveryJokeInOrder() {
        val activity = launch()
        val list: ListView = activity.findViewById(JokeViewIds.ListJokes)
        // There are 28 rows, so the last index checked is 27.
        assertEquals(28, list.adapter.count)
        assertEquals("Witch Lie", (list.adapter.getItem(0) as Joke).title)
        assertEquals("Vampire", (list.adapter.getItem(27) as Joke).title)
        for (position in 0 until list.adapter.count) {
            // Comparing against activity.jokes ties row order to the activity's list order.
            val joke = activity.jokes[position]
            val row = list.adapter.getView(position, null, list)
            assertEquals(joke.title, row.findViewById<TextView>(JokeViewIds.txtTitleJoker).text.toString())
            assertEquals(joke.text, row.findViewById<TextView>(JokeViewIds.txtJokes).text.toString())
            assertEquals(joke.image, imageId(row.findViewById(JokeViewIds.imgjoker)))
        }
    }

    /** The ad SDK fails to start, as it may on a device. */
    @Implements(a.b.k.r::class)
    class FailingAdStart {
        @Implementation
        fun a(context: android.content.Context, listener: b.b.b.a.a.q.c_2): Unit = throw IllegalStateException()
    }

    @Test
    @Config(shadows = [FailingAdStart::class])
    fun listShowsWhenTheAdsFailToStart() {
        // The launch must still finish with all 28 rows.
        assertEquals(28, launch().findViewById<ListView>(JokeViewIds.ListJokes).adapter.count)
    }

    @Test
    fun adInitListenerReturnsForIndexesZeroAndOneOnly() {
        AdInitListener.firstListener.a(b.b.b.a.a.q.b_2())
        AdInitListener.secondListener.a(b.b.b.a.a.q.b_2())
        // Listener indexes 0 and 1 return normally; index 2 throws NullPointerException.
        assertThrows(NullPointerException::class.java) { AdInitListener(2).a(b.b.b.a.a.q.b_2()) }
    }

    @Test
    fun tappingARowImageOpensThatJoke() {
        val activity = launch()
        assertShows(activity.jokes[5], tapRow(activity, 5))
    }

    @Test
    fun loadedInterstitialIsShownThenRequestedAgain() {
        val activity = launch()
        // This is non-null only if launch already requested an ad.
        val ad = InterstitialAdManager.interstitialAd.a_5.e!!
        assertTrue(ad.S())
        assertShows(activity.jokes[0], tapRow(activity, 0))
        // The tap showed the ad, which clears its loaded flag.
        assertFalse(ad.S())
        // After showing, a new request replaces the used ad with a fresh, loaded one.
        assertNotSame(ad, InterstitialAdManager.interstitialAd.a_5.e)
        assertTrue(InterstitialAdManager.interstitialAd.a_5.e!!.S())
    }

    @Test
    fun withNoAdLoadedTheJokeStillOpens() {
        val activity = launch()
        var shown = false
        // This listener records whether any ad was shown and closed.
        InterstitialAdManager.interstitialAd.a(object : b_2() {
            override fun a() {
                shown = true
            }
        })
        // With no ad, showing returns at once and the joke still opens.
        InterstitialAdManager.interstitialAd.a_5.e = null
        assertShows(activity.jokes[1], tapRow(activity, 1))
        // An ad that exists but is not loaded also returns without showing, so shown stays false.
        InterstitialAdManager.interstitialAd.a_5.e = ey1.Ad().apply { loaded = false }
        assertShows(activity.jokes[2], tapRow(activity, 2))
        assertFalse(shown)
    }
}
