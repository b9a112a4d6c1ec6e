/*
 * Returns the value for the given language code, otherwise the "en" entry, otherwise null when
 * neither key exists.
 */
package app.ui.click

import com.google.gson.JsonObject

fun JsonObject.getLocalizedString(languageCode: String): String? {
    var result: String? = null

    this.get(languageCode)?.also {
        result = it.asString
    }

    if (result == null) {
        this.get("en")?.also {
            result = it.asString
        }
    }

    return result
}
