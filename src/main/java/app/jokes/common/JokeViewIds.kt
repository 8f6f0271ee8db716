package app.jokes.common

import com.melmevel.jokerjokes.R

/** The ids of the views that the main screen and its rows look up. */
object JokeViewIds {
    val ListJokes = R.id.ListJokes
    val txtTitleJoker = R.id.txtTitleJoker
    val txtJokes = R.id.txtJokes
    val imgjoker = R.id.imgjoker
}
