package com.melmevel.jokerjokes

import a.b.k.h
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

/** Shows the joke that the main screen's click handler hands on in its extras. */
class ReadJoke : h() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.read_joke)
        findViewById<TextView>(R.id.txtReadTitle).text = intent.getStringExtra("Titlej")
        findViewById<TextView>(R.id.txtReadText).text = intent.getStringExtra("Textj")
        findViewById<ImageView>(R.id.imgReadJoke).setImageResource(intent.getIntExtra("Imgj", 0))
    }
}
