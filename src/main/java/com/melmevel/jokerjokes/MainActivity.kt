/*
 * Builds the joke list screen. onCreate first sets up the shared interstitial in
 * InterstitialAdManager and the layout's AdView, all inside try blocks. It then fills jokes
 * through addJokes, wraps that same list in JokeAdapter and attaches the adapter to the ListView
 * at JokeViewIds.ListJokes. JokeAdapter turns each Joke into a row from joker_joke. Tapping a
 * row's image reads InterstitialAdManager.interstitialAd, which onCreate assigns before the list
 * is attached, and then opens ReadJoke with the joke's title, text and image as extras.
 */
package com.melmevel.jokerjokes

import a.b.k.h
import a.b.k.r

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import b.b.b.a.a.d
import b.b.b.a.a.e
import b.b.b.a.e.a.ey1
import app.jokes.common.Joke
import app.jokes.common.InterstitialAdManager
import app.jokes.common.JokeViewIds
import app.support.list.helper.JokeListHelper

import com.google.android.gms.ads.AdView

import java.util.ArrayList
import java.util.HashMap

class MainActivity : h() {

    /**
     * JokeAdapter gets this same list instance, not a copy, so the adapter reads whatever addJokes
     * put here before the ListView was given the adapter.
     */
    var jokes: ArrayList<Joke> = ArrayList()
    /**
     * Maps a view id to the view found for it. It stays null until onCreate creates it on first
     * use, and a cached null entry counts as a miss.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Stays null until the second try block in onCreate reaches the JokeAdapter constructor.
     */
    var adapter: JokeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first, because the findViewById calls below for adView and
        // ListJokes search this layout.
        setContentView(R.layout.activity_main)
        // A failure in the ad calls skips only the rest of the ad calls; the list is built below.
        try {
            // Passes the index-0 listener, whose override returns without acting.
            r.a(this, AdInitListener.firstListener)
            // Replaces the shared object that the calls below configure and that JokeAdapter's
            // click handler reads on each tap; if construction throws, the earlier value is left
            // as it was.
            InterstitialAdManager.interstitialAd = b.b.b.a.a.h(this)
            InterstitialAdManager.interstitialAd.a("ca-app-pub-0000000000000000/0000000000")
            InterstitialAdManager.interstitialAd.a(d.a_2().a())
            // The listener's override repeats the a(d.a_2().a()) call made on the line above.
            InterstitialAdManager.interstitialAd.a(AdCloseListener())
            val mAdView = AdView(this)
            try {
                // Passes the index-1 listener, which also returns without acting.
                r.a(this, AdInitListener.secondListener)
                mAdView.setAdSize(e.j)
                // The AdView shown on screen comes from the layout by id and gets the same
                // d.a_2().a() argument as the interstitial.
                val adView: AdView = findViewById(R.id.adView)
                adView.a(d.a_2().a())
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
        // This block runs whether or not the ad block above completed, so the list does not depend
        // on the ads.
        try {
            // The jokes must be added before the adapter reaches the ListView, since nothing later
            // tells the adapter that the list changed.
            addJokes()
            adapter = JokeAdapter(jokes, this)
            // If this id is missing or is not a ListView, the cast below throws and the catch
            // below swallows it.
            val viewId = JokeViewIds.ListJokes
            // The cache is created lazily, on the first lookup.
            if (null == viewCache) {
                viewCache = HashMap()
            }
            // viewCache cannot be null here, because the check just above creates it when it is
            // missing.
            var view: View? = viewCache!![viewId]
            // This branch is taken on a first lookup and also whenever null was cached, so a
            // missing view is searched for again each time.
            if (null == view) {
                view = findViewById(viewId)
                viewCache!![viewId] = view
            }
            (view as ListView).adapter = adapter
        } catch (e: Exception) {

        }

    }

    /**
     * Makes 28 JokeListHelper.addJoke calls, each with a title, a text, a drawable id and the
     * jokes list. The call order sets the list order, so "Witch Lie" goes first and sits at
     * adapter position 0. Line breaks in the texts come from the "\n" escapes.
     */
    fun addJokes() {
        JokeListHelper.addJoke("Witch Lie", "Old witch: Now I know you want a job with me. Do you tell lies? \n Young witch: No, but I can pick it up.", R.drawable.joke1, jokes)
        JokeListHelper.addJoke("Wedding", "A man and his wife have to go to a doctor. The doctor asks, “Do you share the same blood group?”" +
                "\n\nThe husband replies, “We must by now. She’s been sucking my blood for years.”", R.drawable.joke2, jokes)
        JokeListHelper.addJoke("Calendar stolers", "Did you hear about the two guys that stole a calendar?\nThey both got 6 months.\n", R.drawable.joke6, jokes);
        JokeListHelper.addJoke("Teacher and student", "Teacher: Why are you late?\n" +
                "Student: There was a man who lost a hundred dollar bill.\n" +
                "Teacher: That's nice. Were you helping him look for it?\n" +
                "Student: No. I was standing on it.", R.drawable.joke10, jokes)
        JokeListHelper.addJoke("Stupid student", "The teacher to a student: Conjugate the verb \"to walk\" in simple present.\n" +
                "The student: I walk. You walk ....\n" +
                "The teacher intruptes him: Quicker please.\n" +
                "The student: I run. You run ...", R.drawable.joke7, jokes)
        JokeListHelper.addJoke("Broken finger", " A man goes to the doctor and says, \"Doctor, wherever I touch, it hurts.\"\n" +
                "The doctor asks, \"What do you mean?\"\n" +
                "The man says, \"When I touch my shoulder, it really hurts. If I touch my knee - OUCH! When I touch my forehead, it really, really hurts.\"\n" +
                "The doctor says, \"I know what's wrong with you - you've broken your finger!\"", R.drawable.joke8, jokes)
        JokeListHelper.addJoke("Grandma Birthday", "Just as she was celebrating her 80th birthday, our friend received a jury-duty notice. She called the clerk’s office to remind them that she was exempt because of her age.\n\n" +
                "\"You need to come in and fill out the exemption forms,\" the clerk said.\n\n" +
                "\"But I filled them out last year,\" she replied.\n\n" +
                "\"You have to fill them out every year.\"\n\n" +
                "\"Why? Do you think I’m getting younger?\"\n", R.drawable.joke5, jokes)
        JokeListHelper.addJoke("Me & Police", "Police : 'knock knock'\n" +
                "Me : what is it?\n" +
                "Police : Police!\n" +
                "Me : what do you want?\n" +
                "Police : to talk\n" +
                "Me : how many are you?\n" +
                "Police : two\n" +
                "Me : you can talk to each other", R.drawable.joke12, jokes)
        JokeListHelper.addJoke("Good day at work", "My boss told me to have a good day... so I went home", R.drawable.joke13, jokes)
        JokeListHelper.addJoke("Student answers Teacher", "Teacher : Where were you born?\n" +
                "Student : London\n" +
                "Teacher : Which part?\n" +
                "Student : What do you mean, 'which part'? my whole body was born in london.", R.drawable.joke14, jokes)
        JokeListHelper.addJoke("Old lady asks", "Today at the bank, an old lady asked me to check her balance.\n" +
                "So I pushed her over.", R.drawable.joke15, jokes)
        JokeListHelper.addJoke("Mom investigations", "Mom : Fred, there were two chocolate cakes in the larder yesterday, and now there's only one. Why?\n" +
                "Fred : I don't know. It must have been so dark I didn't see the other one.", R.drawable.joke16, jokes)
        JokeListHelper.addJoke("10 - * = 10", "Teacher : If you have 10 chocolate cakes and someone asks for 2, how many do you have left?\n" +
                "Me : 10\n" +
                "Teacher : Okay, well what if somebody forcibly takes two of the cakes, how many would you have left then?\n" +
                "Me : 10 and a dead body.", R.drawable.joke17, jokes)
        JokeListHelper.addJoke("Parents asks son", "Parent : What did you learn today?\n" +
                "Student : Apparently not enough. We have to go back tomorrow.", R.drawable.joke18, jokes)
        JokeListHelper.addJoke("Two donkeys", "Two donkeys are standing at a roadside, one asks the other: So, shall we cross?\n" +
                "The other shakes his head: \"No way, look at what happened to the zebra.\"", R.drawable.joke19, jokes)
        JokeListHelper.addJoke("China Wall", "I asked why Wall of china is the wonder of the world?\n" +
                "Answer : It's the only thing made in china that lasted years.", R.drawable.joke20, jokes)
        JokeListHelper.addJoke("Bypass man answers", "Wife : had your lunch?\n" +
                "Husband : had your lunch?\n" +
                "Wife : I am asking you\n" +
                "Husband : I am asking you\n" +
                "Wife : you're copying me!\n" +
                "Husband : you're copying me!\n" +
                "Wife : let's go shopping..\n" +
                "Husband : yes I had my lunch haha", R.drawable.joke26, jokes)
        JokeListHelper.addJoke("Static student", "Maths Teacher : What is a line?\n" +
                "Pampooh : A line is a dot that's going for a walk. !\n" +
                "Teacher : Then what are parallel lines?\n" +
                "Pampooh : A dot going for a walk with his girlfriend. !", R.drawable.joke27, jokes)
        JokeListHelper.addJoke("Angry Barber", "Daddy wents to a Barber shop.\n" +
                "Barber in anger asked: shall I cut or count?\n" +
                "Daddy smiled and answers: 'colour it !'", R.drawable.joke21, jokes)
        JokeListHelper.addJoke("Students always late", "Teacher : Why are you late today?\n" +
                "Student : Because of sign down the road.\n" +
                "Teacher : What does a sign have to do with your being late?\n" +
                "Student : The sign said, 'School ahead, go slow!'", R.drawable.joke23, jokes)
        JokeListHelper.addJoke("Windows issue", "Husband : (calls up hotel manager from room) 'Please come fast I am having an arguments with my wife and she says that she will jump from your hotel window'. !\n" +
                "Manager : Sir, excuse me, that's your personal matter.\n" +
                "Husband : Nooo! the window is not opening it's a maintenance issue!!!", R.drawable.joke28, jokes)
        // This entry and "Vampire" at the end both pass R.drawable.joke24, so they show the same
        // image.
        JokeListHelper.addJoke("An idiot patient", "Doctor : you should take at least 10 glasses of water every day.\n" +
                "Patient : it is impossible !\n" +
                "Doctor : why?\n" +
                "Patient : I have only 4 glasses at home...!!", R.drawable.joke24, jokes)
        JokeListHelper.addJoke("Addicted to make-up", "Boy : where are you going now?\n" +
                "Girl : for suicide...\n" +
                "Boy : So why so much make-up??\n" +
                "Girl : You idiot... tomorrow my photo will apears is Newspaper!..", R.drawable.joke29, jokes)
        JokeListHelper.addJoke("Time to relax", "Father : Hey why don't you go and study?\n" +
                "Son : For what?\n" +
                "Father : you will get good marks\n" +
                "Son : Then?\n" +
                "Father : you will a good salary\n" +
                "Son : Then ?\n" +
                "Father : you will get new car.. big house...\n" +
                "Son : Then?\n" +
                "Father : you wil relax...\n" +
                "Son : What do you think I'm doing write now?", R.drawable.joke30, jokes)
        JokeListHelper.addJoke("Mosquitoes gender", "Alpha : What are you doing?\n" +
                "Beta : Killing mosquitoes\n" +
                "Alpha : How many did you kill?\n" +
                "Beta : 2 females and 3 males\n" +
                "Alpha : How did you know their gender?\n" +
                "Beta : 2 near a mirror and 3 near beer.", R.drawable.joke31, jokes)
        JokeListHelper.addJoke("Crazy Doctor", "Doctor : You will die within 2 hours, do you want to see any one before you die?\n" +
                "Patient : Yes. a good doctor.", R.drawable.joke32, jokes)
        JokeListHelper.addJoke("Bear Knows Quokka", "A bear walks into a bar and says, 'Give me a whiskey and ... cola.'\n" +
                "Bartender asks him : 'Why the big pause?'\n" +
                "The bear shrugged, 'I'm not sure, I was born with them in the forest'", R.drawable.joke33, jokes)
        JokeListHelper.addJoke("Vampire", "Patient : Doctor, I think that I've been bitten by a vampire\n" +
                "Doctor : Drink this glass of water.\n" +
                "Patient : Will it make me better?\n" +
                "Doctor : No but I'll be able to see if your neck leaks", R.drawable.joke24, jokes);


    }

    /**
     * Positions map straight to indices in jokes. The context is used both to get the inflater and
     * to start ReadJoke, and here it is the MainActivity itself.
     */
    class JokeAdapter constructor(var jokes: ArrayList<Joke>, var context: Context) : BaseAdapter() {

        override fun getCount(): Int {
            // For an empty list this returns 0, and the ListView shows no rows.
            return jokes.size
        }

        override fun getItem(position: Int): Any {
            // A position outside 0 until jokes.size throws IndexOutOfBoundsException from
            // ArrayList.
            return jokes[position]
        }

        override fun getItemId(position: Int): Long {
            // The id is just the position, so a given id names a different joke once the list
            // order changes.
            return position.toLong()
        }

        /**
         * Builds a fresh row from joker_joke on every call without using convertView, then fills
         * in the title, text and image of jokes[position].
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val joke = jokes[position]
            val inflater: LayoutInflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null root, the layout_ attributes on joker_joke's root view are not applied
            // to it when it is inflated.
            val jokeView: View = inflater.inflate(R.layout.joker_joke, null)
            val txtTitle: TextView = jokeView.findViewById(JokeViewIds.txtTitleJoker)
            txtTitle.setText(joke.title);
            val txtjokes: TextView = jokeView.findViewById(JokeViewIds.txtJokes)
            txtjokes.setText(joke.text);
            val imgjoker: ImageView = jokeView.findViewById(JokeViewIds.imgjoker)
            // The image is a drawable id set in addJokes; if it were null, the !! would throw
            // before any listener is attached.
            imgjoker.setImageResource(joke.image!!);
            // The listener captures this row's joke, so a tap on row 3's image always sends row
            // 3's data.
            imgjoker.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // show the interstitial only once it has finished loading
                    val adState: ey1 = InterstitialAdManager.interstitialAd.a_5 ?: throw NullPointerException()
                    var loaded = false
                    // With no delegate, or a RemoteException thrown from S(), loaded stays false:
                    // the tap skips interstitialAd.a() and goes straight to ReadJoke.
                    try {
                        val delegate = adState.e
                        if (delegate != null) {
                            loaded = delegate.S()
                        }
                    } catch (ex: RemoteException) {
                        // The exception is only logged through r.e, so the click handling goes on.
                        r.e("#008 Must be called on the main UI thread.", ex)
                    }
                    // Only a true result from S() leads to interstitialAd.a() before the
                    // navigation.
                    if (loaded) {
                        InterstitialAdManager.interstitialAd.a()
                    }
                    // Every tap starts ReadJoke, whether or not interstitialAd.a() ran just
                    // before.
                    val toReadJoke: Intent = Intent(context, ReadJoke::class.java);
                    // The keys "Titlej", "Textj" and "Imgj" are the names a receiver has to use to
                    // read these extras.
                    toReadJoke.putExtra("Titlej", joke.title);
                    toReadJoke.putExtra("Textj", joke.text);
                    toReadJoke.putExtra("Imgj", joke.image!!);
                    // This works without FLAG_ACTIVITY_NEW_TASK because context is an Activity; a
                    // non-Activity context would need that flag.
                    context.startActivity(toReadJoke);
                }
            });
            return jokeView;
        }
    }
}
