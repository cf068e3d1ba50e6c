/*
 * Turns two colour strings, mapped by Gson from the color and bgcolor keys, into ColorStateLists
 * for tinting. Both getters follow the same path: they skip parsing when hasText() is false,
 * otherwise parse the string and wrap it in a list whose single entry is tied to state_enabled,
 * and return null when parsing fails.
 */
package `in`.soltazo.dealer_connect.models

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.util.hasText

class ColorHexModel : Parcelable {
    @SerializedName("color")
    var color: String = ""

    @SerializedName("bgcolor")
    var bgColor: String = ""

    fun getBGColorState(): ColorStateList? {
        return if (bgColor.hasText()) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise, which the catch turns into null; for example
            // bgColor "#FF0000" yields a list holding opaque red.
            try {
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(Color.parseColor(this.bgColor))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    fun getColorState(): ColorStateList? {
        return if (this.color.hasText()) {
            try {
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(Color.parseColor(this.color))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ColorHexModel> {
        override fun createFromParcel(parcel: Parcel): ColorHexModel {
            parcel.readInt()
            return ColorHexModel()
        }

        override fun newArray(size: Int): Array<ColorHexModel?> {
            return arrayOfNulls(size)
        }
    }

}
