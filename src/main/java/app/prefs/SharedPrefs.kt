package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class SharedPrefs(
    private val context: Context,
) {

    /**
     * Looks up the default preferences on every access instead of keeping a reference.
     */
    private val preferences: SharedPreferences
        get() {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }

    fun getBoolean2(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt2(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun getLong2(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Returns defaultValue, which may be null, when the key is absent.
     */
    fun getString2(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }


    /**
     * apply updates memory at once and writes to disk in the background. A later get sees the new
     * value, but a crash may lose it.
     */
    fun putBoolean2(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt2(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong2(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun putString2(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
