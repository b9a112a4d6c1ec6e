/*
 * Defines the base for analytics events: each event carries a name taken from its class, an
 * attribute map and an optional revenue. It can render the attributes either as an Android Bundle
 * or as a JSONObject. Both renderers accept the same six value types, so an attribute of any other
 * type reaches neither output.
 */
package com.norravan.vpn.data.entities.analytics

import android.os.Bundle

import org.json.JSONObject

sealed class AnalyticEvent(
    val attributes: Map<String, Any> = emptyMap(),
    val revenue: Revenue? = null,
) {
    /**
     * For example, the object AppOpened yields "appOpened"; if simpleName is null, the name is an
     * empty string.
     */
    val name = this::class.simpleName.nameForAnalytics()

    // Returns null when there are no attributes; values of other types are skipped
    fun bundleAttributes(): Bundle? {
        if (attributes.isEmpty()) return null
        return Bundle().apply {
            for ((key, value) in attributes) {
                when (value) {
                    is Int -> {
                        putInt(key, value)
                    }

                    is Long -> {
                        putLong(key, value)
                    }

                    is Float -> {
                        putFloat(key, value)
                    }

                    is Double -> {
                        putDouble(key, value)
                    }

                    is String -> {
                        putString(key, value)
                    }

                    is Boolean -> {
                        putBoolean(key, value)
                    }
                }
            }
        }
    }

    /**
     * Mirrors bundleAttributes: it returns null for an empty map and leaves out entries whose
     * value is not an Int, Long, Float, Double, String or Boolean.
     */
    fun jsonAttributes(): JSONObject? {
        if (attributes.isEmpty()) return null
        return JSONObject().apply {
            for ((key, value) in attributes) {
                when (value) {
                    is Int -> {
                        put(key, value)
                    }

                    is Long -> {
                        put(key, value)
                    }

                    is Float -> {
                        put(key, value)
                    }

                    is Double -> {
                        put(key, value)
                    }

                    is String -> {
                        put(key, value)
                    }

                    is Boolean -> {
                        put(key, value)
                    }
                }
            }
        }
    }
}
