/*
 * Typed getters and setters over the default SharedPreferences of the given context. Subclasses
 * call them with their own keys.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class SharedPrefs(
    private val context: Context,
) {

    /**
     * Looked up again on every access instead of being cached in a field.
     */
    private val preferences: SharedPreferences
        get() {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Returns defaultValue, which may be null, when the key is absent.
     */
    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }


    /**
     * apply() updates memory at once and writes to disk asynchronously. A following get sees the
     * new value, but the write can be lost if the process dies first.
     */
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
