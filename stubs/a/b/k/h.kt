// Plain stand-in for the support library's base activity: the app's screens extend it.
package a.b.k

open class h : android.app.Activity()
