/*
 * Base for analytics events. Each subclass supplies an attribute map and an optional revenue, and
 * the event name comes from the subclass's own class name. The map can be exported either as an
 * Android Bundle or as a JSON object.
 */
package base.vpn.data.entities.analytics

import android.os.Bundle
import org.json.JSONObject

sealed class AnalyticEvent protected constructor(
    val attributes: Map<String, Any> = emptyMap(),
    val revenue: Revenue? = null,
) {

    /**
     * Computed from the runtime subclass, so RatingClicked gives "ratingClicked".
     */
    val name = nameForAnalytics(this::class.simpleName)

    fun bundleAttributes(): Bundle? {
        // An empty map yields null rather than an empty Bundle, and the same holds for the JSON
        // export.
        if (attributes.isNullOrEmpty()) return null
        val bundle = Bundle()
        // Values of any type other than the six listed are silently dropped, both here and in the
        // JSON export.
        attributes.forEach { (k, v) ->
            when (v) {
                is Int -> bundle.putInt(k, v)
                is Long -> bundle.putLong(k, v)
                is Float -> bundle.putFloat(k, v)
                is Double -> bundle.putDouble(k, v)
                is String -> bundle.putString(k, v)
                is Boolean -> bundle.putBoolean(k, v)
            }
        }
        return bundle
    }

    fun jsonAttributes(): JSONObject? {
        if (attributes.isNullOrEmpty()) return null
        val json = JSONObject()
        attributes.forEach { (k, v) ->
            when (v) {
                is Int -> json.put(k, v)
                is Long -> json.put(k, v)
                is Float -> json.put(k, v)
                is Double -> json.put(k, v)
                is String -> json.put(k, v)
                is Boolean -> json.put(k, v)
            }
        }

        return json
    }
}
