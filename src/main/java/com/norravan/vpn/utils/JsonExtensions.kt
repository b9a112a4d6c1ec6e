/*
 * Reads a language-keyed JSON string, falling back to the "en" key.
 */
package com.norravan.vpn.utils

import com.google.gson.JsonObject

fun JsonObject.getLocalizedString(languageCode : String) : String? = get(languageCode)?.asString ?: get("en")?.asString
