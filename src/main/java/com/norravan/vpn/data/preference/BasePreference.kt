/*
 * Wraps the app's default SharedPreferences in typed get and set calls that the preference classes
 * extend. Each call looks the preferences up again from the stored Context. Every write commits
 * with apply(), so a read right after a set already sees the new value in memory while the disk
 * write finishes in the background.
 */
package com.norravan.vpn.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class BasePreference(private val context: Context) {
    /**
     * All subclasses land in this same default file, so their key strings must not collide.
     */
    private fun provideSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun setBoolean(key: String, value: Boolean) {
        provideSharedPreferences().edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return provideSharedPreferences().getBoolean(key, defValue)
    }

    fun setInt(key: String, value: Int) {
        provideSharedPreferences().edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defValue: Int): Int {
        return provideSharedPreferences().getInt(key, defValue)
    }

    fun setFloat(key: String, value: Float) {
        provideSharedPreferences().edit().putFloat(key, value).apply()
    }

    fun getFloat(key: String, defValue: Float): Float {
        return provideSharedPreferences().getFloat(key, defValue)
    }

    fun setLong(key: String, value: Long) {
        provideSharedPreferences().edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defValue: Long): Long {
        return provideSharedPreferences().getLong(key, defValue)
    }

    fun setString(key: String, value: String) {
        provideSharedPreferences().edit().putString(key, value).apply()
    }

    fun getString(key: String, defValue: String?): String? {
        return provideSharedPreferences().getString(key, defValue)
    }

    /**
     * Puts every removal into one editor and applies it once; keys that were never set are
     * ignored.
     */
    fun remove(vararg keys: String) {
        provideSharedPreferences().edit().apply { keys.forEach { remove(it) } }.apply()
    }
}
