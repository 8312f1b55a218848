/*
 * Wraps a named private SharedPreferences file that is opened lazily. Every accessor calls
 * ensureInitialized first; if the file cannot be opened, reads return their fallback value and
 * writes are skipped.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import app.garsarex.core.GarsarexLauncher.currentInstance

open class BasePreferences(val prefsName:String) {

    /**
     * Stays null until ensureInitialized succeeds, and is then reused without being reopened.
     */
    var prefs: SharedPreferences? = null

    fun getString(key: String, defValue: String?): String? {
        return if (ensureInitialized()) {
            prefs?.getString(key, defValue)
        } else defValue
    }

    fun contains(key: String): Boolean {
        return if (!ensureInitialized()) {
            false
        } else prefs?.contains(key)!!
    }

    fun remove(key: String) {
        if (ensureInitialized()) {
           // commit writes synchronously, so the key is gone from disk when this returns.
           prefs?.edit()?.remove(key)?.commit()
        }
    }

    fun putString(key: String, value: String?) {
        if (ensureInitialized()) {
            prefs?.edit()?.putString(key, value)?.commit()
        }
    }

    fun ensureInitialized(): Boolean {
        if (prefs != null) {
            return true
        }
        try {
            val context = currentInstance.appContext.applicationContext
           prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        } catch (e: IllegalStateException) {
            Log.i(getTag(), "getSharedPreferences IllegalStateException")
            return false
        }

        return true
    }

    open fun getTag():String {
       return "BaseSharedPreferences"
    }
}
