package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable

import json.JsonKey

class ProductCategoryItem : Parcelable {

    @JsonKey("id")
    var id: Int = 0

    @JsonKey("name")
    var categoryName: String = ""

    @JsonKey("img")
    var image: String? = null

    @JsonKey("prd_desc")
    var description: String = ""

    @JsonKey("sequence")
    var sequence: Int = 0

    /**
     * Defaults to 1, the same as CategoryLevelModel.level.
     */
    @JsonKey("level")
    var level: Int = 1

    @JsonKey("disp_name")
    var displayName: String = ""

    @JsonKey("children")
    var subCategory: ArrayList<ProductCategoryItem> = arrayListOf()

    /**
     * UI state with no JsonKey; defaults to collapsed.
     */
    var isExpanded: Boolean = false

    /**
     * Depth-first over the whole subtree: every descendant ends collapsed before this item is, and
     * children recurse before their own flag is cleared.
     */
    fun collapseAllChild(){
        if (subCategory.isNotEmpty()) {
            for (childItem in subCategory) {
                childItem.collapseAllChild()
                childItem.isExpanded = false
            }
        }
        isExpanded = false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ProductCategoryItem> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryItem {
            parcel.readInt()
            return ProductCategoryItem()
        }

        override fun newArray(size: Int): Array<ProductCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryItem> = ProductCategoryItem.Creator()
    }
}
