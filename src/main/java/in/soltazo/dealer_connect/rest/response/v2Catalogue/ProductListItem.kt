/*
 * Holds one catalogue product as read by Gson from the JSON keys named in the annotations: ids,
 * display text, image, dates, order-quantity settings, SKU counts, and optional unit and metadata
 * strings. It implements Parcelable, but writeToParcel puts only one int into the parcel. CREATOR
 * reads that int and returns a new instance with every field at its default, so values set on an
 * item are not carried through a parcel.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductListItem() : Parcelable {
    @SerializedName("prd_cat_id")
    var prdCatId = 0
    @SerializedName("id")
    var id = 0
    @SerializedName("name") var name = ""
    @SerializedName("disp_name") var dispName = ""
    @SerializedName("prd_desc") var prdDesc = ""
    @SerializedName("img") var img: String? = null
    @SerializedName("create_date") var createDate = ""
    @SerializedName("update_date") var updateDate = ""
    @SerializedName("odr_qty_precision") var odrQtyPrecision = 0
    @SerializedName("odr_qty_min_value") var odrQtyMinValue = 0.0
    @SerializedName("odr_qty_max_value") var odrQtyMaxValue = 0.0
    @SerializedName("odr_qty_init_value") var odrQtyInitValue = 0.0
    @SerializedName("available_skus") var availableSkus = 0
    @SerializedName("allow_sku_variation") var allowSkuVariation = 0
    @SerializedName("ord_qty_type") var ordQtyType = 1
    @SerializedName("ord_unit") var ordUnit: String? = null
    @SerializedName("meta_data") var metaData: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListItem> = object : Parcelable.Creator<ProductListItem> {
            // Reads back the single int written by writeToParcel, so the parcel position stays
            // aligned for whatever is read next.
            override fun createFromParcel(`in`: Parcel): ProductListItem {
                `in`.readInt()
                return ProductListItem()
            }

            override fun newArray(size: Int): Array<ProductListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
