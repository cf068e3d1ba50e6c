/*
 * Describes a server-defined web module, which can be passed between Android components as a
 * Parcelable and opened in GenericWebView. Writing goes from writeToParcel into the companion's
 * Parceler write extension, and reading goes from CREATOR through create into the Parcel
 * constructor, so both sides must keep the same field order. Nullable strings come back as null,
 * while title and moduleName come back as empty strings.
 */
package `in`.soltazo.dealer_connect.rest.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import `in`.soltazo.dealer_connect.main.activity.GenericWebView
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler

open class WebAppModule() : Parcelable {

    @SerializedName("id")
    var id = 0

    @SerializedName("title")
    var title = ""

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("moduleName")
    var moduleName: String = ""

    @SerializedName("baseUrl")
    var baseUrl: String? = ""

    @SerializedName("url")
    var url: String? = ""

    @SerializedName("allowedParams")
    var allowedParams: List<String>? = listOf()

    @SerializedName("icon")
    var icon: String? = ""

    @SerializedName("showBetaTag")
    var showBetaTag: Boolean? = true

    /**
     * Reads fields in exactly the order write emits them; any mismatch would shift every later
     * value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString().orEmpty()
        description = parcel.readString()
        moduleName = parcel.readString().orEmpty()
        baseUrl = parcel.readString()
        url = parcel.readString()
        allowedParams = parcel.createStringArrayList()
        icon = parcel.readString()
        // A null showBetaTag comes back as false, because write stores null as 0.
        showBetaTag = parcel.readByte() != 0.toByte()
    }

    fun openGenericWebView(context: Context) {
        GenericWebView.start(context, this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(parcel, flags)
    }

    companion object : Parceler<WebAppModule> {
        override fun create(parcel: Parcel): WebAppModule {
            return WebAppModule(parcel)
        }

        override fun WebAppModule.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(moduleName)
            parcel.writeString(baseUrl)
            parcel.writeString(url)
            // Written as a string list so createStringArrayList can rebuild it; a null list reads
            // back as null.
            parcel.writeStringList(allowedParams)
            parcel.writeString(icon)
            parcel.writeByte(if (showBetaTag == true) 1 else 0)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WebAppModule> {
            override fun createFromParcel(parcel: Parcel): WebAppModule {
                return Companion.create(parcel)
            }

            override fun newArray(size: Int): Array<WebAppModule?> {
                return arrayOfNulls(size)
            }
        }
    }

}
