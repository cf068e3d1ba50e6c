/*
 * Holds the price and value computed for a chosen attribute configuration and formats them for
 * display. GST is added on top of the price only when the session says offer prices include GST.
 * Its Parcelable support carries no data: writeToParcel writes one marker int, and CREATOR reads
 * that int and returns a fresh instance, so every field comes back at its default.
 */
package `in`.soltazo.dealer_connect.rest.response.attribute_config

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import app.util.normalizeText
import app.util3.TextHelper
import `in`.soltazo.dealer_connect.app.DCApplication
import com.google.gson.annotations.SerializedName

class CalculateAttributePriceResponse : Parcelable {

    @SerializedName("calculatedPrice")
    var calculatedPrice = 0.0

    @SerializedName("gst")
    var gstRate = 0.0

    val amountWithGST: Double
        get() = if (DCApplication.getSessionManager().isOfferPriceInclusiveGst() && gstRate > 0) {
            calculatedPrice + calculatedPrice * gstRate / 100
        } else {
            calculatedPrice
        }

    val amountAsString: String
        get() = "\u20B9" + TextHelper.formatDouble(amountWithGST, 0.0, 2)

    @SerializedName("calculatedValue")
    var calculatedValue = 0.0

    val valueAsString: String
        get() = TextHelper.formatDouble(calculatedValue, 0.0, 2) + " $unitName"

    @SerializedName("unit_name")
    var unitName = ""

    val asString: String
        get() = "Calculated Value: $valueAsString\nCalculated Amount: $amountAsString"

    @SerializedName("infoText")
    var infoText: String? = ""

    fun parseInfoTextHTML(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(infoText.normalizeText(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(infoText.normalizeText())
        }
    }

    override fun toString(): String {
        return "CalculateAttributePriceResponse(calculatedPrice=$calculatedPrice, unitName='$unitName', infoText=$infoText)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalculateAttributePriceResponse> {
            override fun createFromParcel(parcel: Parcel): CalculateAttributePriceResponse {
                // Consumes the marker int so the parcel position stays in line with what
                // writeToParcel wrote.
                parcel.readInt()
                return CalculateAttributePriceResponse()
            }

            override fun newArray(size: Int): Array<CalculateAttributePriceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
