/*
 * Returns the string for languageCode, falling back to "en", otherwise null.
 */
package app.util

import com.google.gson.JsonObject

fun JsonObject.getLocalizedString(languageCode: String): String? {
    return get(languageCode)?.asString ?: get("en")?.asString
}
