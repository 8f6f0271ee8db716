package app.jokes.common

/** One joke of the list: its title, its text and its drawable id. */
class Joke(var title: String, var text: String, var image: Int?)
