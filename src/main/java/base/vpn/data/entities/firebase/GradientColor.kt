/*
 * Holds two colour strings and turns them into an IntArray of [start, end] colour ints.
 */
package base.vpn.data.entities.firebase

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class GradientColor(
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
) {
    /**
     * Color.parseColor throws IllegalArgumentException when it cannot parse a string.
     */
    fun toIntArray(): IntArray {
        return arrayOf(Color.parseColor(start),
            Color.parseColor(end)).toIntArray()
    }
}
