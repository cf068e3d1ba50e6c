/*
 * Holds the name and the numeric level of one step in a category hierarchy, read from JSON by
 * Gson. CategoryMetadataModel gathers these into its levels list. It implements Parcelable through
 * a nested Creator exposed as the static CREATOR field.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This contains the name of one level of a category hierarchy
 */
class CategoryLevelModel : Parcelable {

    /**
     * Declared nullable but starts as an empty string.
     */
    @SerializedName("name")
    var name : String? = ""

    /**
     * Levels start at 1, matching ProductCategoryItem.level.
     */
    @SerializedName("level")
    var level : Int = 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CategoryLevelModel> {
        override fun createFromParcel(parcel: Parcel): CategoryLevelModel {
            parcel.readInt()
            return CategoryLevelModel()
        }

        override fun newArray(size: Int): Array<CategoryLevelModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryLevelModel> = CategoryLevelModel.Creator()
    }
}
