package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable

import k9.c_2

class ProductListItem() : Parcelable {
    @c_2("prd_cat_id")
    var prdCatId = 0
    @c_2("id")
    var id = 0
    @c_2("name") var name = ""
    @c_2("disp_name") var dispName = ""
    @c_2("prd_desc") var prdDesc = ""
    @c_2("img") var img: String? = null
    @c_2("create_date") var createDate = ""
    @c_2("update_date") var updateDate = ""
    @c_2("odr_qty_precision") var odrQtyPrecision = 0
    @c_2("odr_qty_min_value") var odrQtyMinValue = 0.0
    @c_2("odr_qty_max_value") var odrQtyMaxValue = 0.0
    @c_2("odr_qty_init_value") var odrQtyInitValue = 0.0
    @c_2("available_skus") var availableSkus = 0
    @c_2("allow_sku_variation") var allowSkuVariation = 0
    @c_2("ord_qty_type") var ordQtyType = 1
    @c_2("ord_unit") var ordUnit: String? = null
    @c_2("meta_data") var metaData: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker int goes into the parcel; no field values are written, so the receiving
        // side gets an instance holding defaults.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListItem> = object : Parcelable.Creator<ProductListItem> {
            override fun createFromParcel(`in`: Parcel): ProductListItem {
                // Reads back the single marker int so the parcel position matches what
                // writeToParcel wrote.
                `in`.readInt()
                return ProductListItem()
            }

            override fun newArray(size: Int): Array<ProductListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
