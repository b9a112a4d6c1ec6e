/*
 * Reads and writes typed values in the app's default SharedPreferences for the given context, and
 * subclasses inherit these helpers. Each put opens its own editor and commits it with apply(), so
 * every call is a separate write.
 */
package app.factory

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class AppPreferences(private val context: Context) {

    /**
     * A getter rather than a stored field, so the default preferences are looked up again on every
     * read or write.
     */
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * following get sees the new value.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
