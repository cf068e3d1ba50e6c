/*
 * Maps one KYC item from JSON through Gson field names, such as its ids, type, status and colour,
 * a nested form, raw extracted data and two date strings. Two read-only properties convert those
 * date strings for display each time they are read. isExpanded carries no serialized name and is
 * kept for the UI. The nested Creator, published as the static CREATOR field, is how Android
 * rebuilds the object from a Parcel.
 */
package `in`.soltazo.dealer_connect.rest.response.kyc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject

import app.util3.DateUtils

import `in`.soltazo.dealer_connect.models.ColorHexModel
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData

import com.google.gson.annotations.SerializedName

/**
 * Model class for a single KYC data item
 *
 */
class KYCDataItem : Parcelable {

    @SerializedName("kyc_id")
    var kycId: Int = 0

    /**
     * Nullable, unlike kycId, so an item can exist without a data id.
     */
    @SerializedName("kyc_data_id")
    var kycDataId: Int? = null

    @SerializedName("kyc_type")
    var kycType: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("status_color")
    var colorHex: ColorHexModel? = null

    /**
     * The JSON key is camel case here, unlike the snake case keys around it.
     */
    @SerializedName("isEditable")
    var isEditable: Boolean = false

    @SerializedName("form")
    var flexForm: FormCoreData? = null

    /**
     * Kept as an Int flag rather than a Boolean.
     */
    @SerializedName("is_required")
    var isRequired: Int = 0

    /**
     * Keeps the extracted values as an untyped Gson tree, so any set of keys can arrive without a
     * matching model class.
     */
    @SerializedName("extracted_data")
    var extractedData: JsonObject = JsonObject()

    @SerializedName("create_date")
    var createDate: String = ""

    @SerializedName("update_date")
    var updateDate: String = ""

    /**
     * UI state with no SerializedName; starts collapsed.
     */
    var isExpanded : Boolean = false

    /**
     * Recomputed on each read: the stored text is parsed as "yyyy-MM-dd HH:mm:ss" and rewritten
     * with a short month name, a two-digit year and a 12-hour clock with AM/PM marker.
     */
    val formattedUpdateDate: String
        get() = DateUtils.convertDateFormat(updateDate, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa")

    val formattedCreateDate: String
        get() = DateUtils.convertDateFormat(createDate, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa")

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<KYCDataItem> {
        override fun createFromParcel(parcel: Parcel): KYCDataItem {
            parcel.readInt()
            return KYCDataItem()
        }

        override fun newArray(size: Int): Array<KYCDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KYCDataItem> = KYCDataItem.Creator()
    }
}
