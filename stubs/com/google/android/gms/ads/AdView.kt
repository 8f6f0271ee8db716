// Plain stand-in for the ad SDK's banner: an empty view that shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import b.b.b.a.a.d
import b.b.b.a.a.e

class AdView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setAdSize(size: e) {}

    fun a(request: d) {}
}
