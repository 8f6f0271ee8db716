package app.support.list.helper

import app.jokes.common.Joke
import java.util.ArrayList

object JokeListHelper {
    /** Appends a joke to the given list. */
    fun addJoke(title: String, text: String, image: Int, list: ArrayList<Joke>) {
        list.add(Joke(title, text, image))
    }
}
