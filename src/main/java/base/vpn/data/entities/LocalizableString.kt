/*
 * Wraps a text value that JSON may supply either as a plain string or as a language-to-text map,
 * and resolves it through Lokalise at display time. The Moshi adapter picks the device-language
 * entry, falling back to English, keeps the whole map for writing back, and otherwise writes the
 * single string.
 */
package base.vpn.data.entities

import android.content.Context
import com.lokalise.sdk.LokaliseResources
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.util.Locale

data class LocalizableString(val rawValue: String) {

    /**
     * Set only when parsed from a map; toJson writes it in preference to singleValue.
     */
    private var dictionaryValue: Map<String, String>? = null

    private var singleValue: String? = null

    /**
     * Looks rawValue up as a Lokalise key, and returns rawValue itself when no string is found.
     */
    fun localizedString(context: Context) =
        (LokaliseResources(context).getString(rawValue) ?: rawValue)


    companion object {
        val  adapter = object : JsonAdapter<LocalizableString>() {

            @FromJson
            override fun fromJson(reader: JsonReader): LocalizableString? {

                val moshi = Moshi.Builder().build()

                return try {
                    val value = moshi.adapter(Map::class.java).fromJson(reader)
                    value?.let {
                        val preferredLanguage = Locale.getDefault().language
                        // With locale fr and map {en: Hi}, rawValue becomes Hi; when neither key
                        // is present, the fixed placeholder is used.
                        val rawValue = (it[preferredLanguage] as String? ?: it["en"] as String?) ?: "M/T"
                        LocalizableString(rawValue)
                            .apply {
                                @Suppress("UNCHECKED_CAST")
                                this.dictionaryValue = it as Map<String, String>
                            }
                    }
                }catch (e: Exception) {
                    // Reached when the token is not an object; the string adapter then reads it
                    // from the same reader.
                    val value = moshi.adapter(String::class.java).fromJson(reader)
                    value?.let {
                        LocalizableString(it).apply {
                            this.singleValue = it
                        }
                    }
                }
            }

            @ToJson
            override fun toJson(writer: JsonWriter, value: LocalizableString?) {
                val moshi = Moshi.Builder().build()
                value?.dictionaryValue?.let {
                    moshi.adapter(Map::class.java).toJson(writer, it)
                } ?: kotlin.run {
                    moshi.adapter(String::class.java).toJson(writer, value?.singleValue)
                }
            }
        }
    }
}
