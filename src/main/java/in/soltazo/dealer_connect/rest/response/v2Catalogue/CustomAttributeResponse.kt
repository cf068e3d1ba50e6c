/*
 * Maps the custom attribute setup of a SKU: a unit name, a pricing flag and a list of
 * SkuConfigAttrib. The list is private and reached only through getAttributes and setAttributes,
 * which keeps null away from readers. It implements Parcelable through a nested Creator exposed as
 * the static CREATOR field.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import android.os.Parcel
import android.os.Parcelable

import `in`.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttrib

import com.google.gson.annotations.SerializedName

class CustomAttributeResponse : Parcelable {

    @SerializedName("unit_name")
    var unitName: String = ""

    /**
     * An Int flag that tells whether pricing depends on the attributes.
     */
    @SerializedName("is_attribute_based_pricing")
    var attributeBasedPricing: Int = 0

    /**
     * Private, so Gson still fills it by reflection while other code must use the accessors.
     */
    @SerializedName("attributes")
    private var attributes: List<SkuConfigAttrib>? = ArrayList()

    /**
     * Returns a new empty ArrayList whenever the field is null, whether it came from JSON or from
     * setAttributes(null).
     */
    fun getAttributes(): List<SkuConfigAttrib> {
        return this.attributes ?: ArrayList()
    }

    /**
     * Accepts null; getAttributes hides it.
     */
    fun setAttributes(attributes: List<SkuConfigAttrib>?) {
        this.attributes = attributes
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }



    class Creator : Parcelable.Creator<CustomAttributeResponse> {
        override fun createFromParcel(parcel: Parcel): CustomAttributeResponse {
            parcel.readInt()
            return CustomAttributeResponse()
        }

        override fun newArray(size: Int): Array<CustomAttributeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomAttributeResponse> = CustomAttributeResponse.Creator()
    }
}
