/*
 * Describes a tag shown against a SKU: a title read from the "name" key, a color pair and an
 * optional action string. Instances come either from Gson or from newInstance. Parceling writes
 * one int and recreates a default tag, so the title, colors and action do not cross a parcel.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable

import `in`.soltazo.dealer_connect.models.ColorHexModel

import com.google.gson.annotations.SerializedName

class SKUTagItem() : Parcelable {
    @SerializedName("name") var title = ""
    @SerializedName("color_hex") var colorHex: ColorHexModel? = null
    @SerializedName("action") var action: String? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SKUTagItem> = object : Parcelable.Creator<SKUTagItem> {
            override fun createFromParcel(`in`: Parcel): SKUTagItem {
                `in`.readInt()
                return SKUTagItem()
            }

            override fun newArray(size: Int): Array<SKUTagItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The action defaults to an empty string here, so tags built this way never hold a null
         * action, unlike decoded tags, whose action stays null when the key is absent.
         */
        fun newInstance(title: String, color: String, bgColor: String, action: String = ""): SKUTagItem {
            val v2TagItem = SKUTagItem()
            v2TagItem.title = title
            v2TagItem.colorHex = ColorHexModel().apply {
                this.color = color
                this.bgColor = bgColor
            }
            v2TagItem.action = action
            return v2TagItem
        }
    }
}
