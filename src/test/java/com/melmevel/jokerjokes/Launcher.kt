/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class, so whichever activity the manifest marks as launcher is the one built. It then inflates
 * every row of the joke list and prints each title.
 */
package com.melmevel.jokerjokes

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import app.jokes.common.JokeViewIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app's launcher activity on Robolectric and prints the title of each joke row. */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start and resume, so the list and its adapter exist before the
        // lookup below.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val list: ListView = activity.findViewById(JokeViewIds.ListJokes)
        for (position in 0 until list.adapter.count) {
            println(list.adapter.getView(position, null, list).findViewById<TextView>(JokeViewIds.txtTitleJoker).text)
        }
    }
}
