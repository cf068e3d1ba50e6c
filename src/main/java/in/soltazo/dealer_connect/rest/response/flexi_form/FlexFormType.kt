/*
 * Pairs a numeric type id with its type name, both read from JSON.
 */
package `in`.soltazo.dealer_connect.rest.response.flexi_form

import com.google.gson.annotations.SerializedName

class FlexFormType() {

    @SerializedName("typeId")
    var typeId: Int = 0

    @SerializedName("type")
    var type: String = ""

}
