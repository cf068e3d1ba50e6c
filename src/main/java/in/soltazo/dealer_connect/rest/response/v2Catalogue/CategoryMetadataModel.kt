/*
 * Describes where a category sits in its hierarchy, as plain text, as HTML and as a list of
 * CategoryLevelModel entries. Its getters turn null or empty values into empty defaults, and
 * hierarchyAsHtml renders the HTML form through TextHelper on each read. It implements Parcelable
 * through a nested Creator published as the static CREATOR field.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import app.util3.TextHelper

import com.google.gson.annotations.SerializedName

class CategoryMetadataModel : Parcelable {

    @SerializedName("hierarchy")
    var hierarchy: String? = ""
        get() {
            // A null from JSON or a setter reads back as "", so callers get a string even though
            // the type is nullable.
            return if (field.isNullOrEmpty()) {
                ""
            } else {
                field
            }
        }

    /**
     * Unlike hierarchy, this getter passes null through unchanged.
     */
    @SerializedName("hierarchyInHtml")
    var hierarchyInHtml: String? = ""
        get() = field

    @SerializedName("levels")
    var levels: List<CategoryLevelModel>? = emptyList()
        get() {
            // A null or empty list both read back as emptyList(), so callers can loop without a
            // null check.
            return if (field.isNullOrEmpty()) {
                emptyList()
            } else {
                field
            }
        }

    /**
     * Built anew on each read from hierarchyInHtml.
     */
    val hierarchyAsHtml : Spanned
        get() = TextHelper.toSpanned(hierarchyInHtml)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CategoryMetadataModel> {
        override fun createFromParcel(parcel: Parcel): CategoryMetadataModel {
            parcel.readInt()
            return CategoryMetadataModel()
        }

        override fun newArray(size: Int): Array<CategoryMetadataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryMetadataModel> = CategoryMetadataModel.Creator()
    }
}
