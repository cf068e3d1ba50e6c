/*
 * Maps a catalogue category read from JSON, with its children nested in the same type, so the JSON
 * builds a tree of any depth. isExpanded is UI state with no serialized name, and collapseAllChild
 * resets it across a whole subtree. It implements Parcelable through a nested Creator that Android
 * finds as the static CREATOR field.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductCategoryItem : Parcelable {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var categoryName: String = ""

    /**
     * The only nullable field; the category may have no image.
     */
    @SerializedName("img")
    var image: String? = null

    @SerializedName("prd_desc")
    var description: String = ""

    @SerializedName("sequence")
    var sequence: Int = 0

    /**
     * Top-level entries default to level 1.
     */
    @SerializedName("level")
    var level: Int = 1

    @SerializedName("disp_name")
    var displayName: String = ""

    /**
     * Holds child categories of this same type; collapseAllChild walks them.
     */
    @SerializedName("children")
    var subCategory: ArrayList<ProductCategoryItem> = arrayListOf()

    /**
     * UI state with no SerializedName; defaults to collapsed.
     */
    var isExpanded: Boolean = false

    /**
     * Works depth first: it clears each child's subtree before the child, then clears this item.
     * For an expanded chain A > B > C, a call on A clears C, then B, then A.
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

        /**
         * A plain static field, which is how Android finds the creator under the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryItem> = ProductCategoryItem.Creator()
    }
}
