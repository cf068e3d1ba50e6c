/*
 * One attribute entry for a price request: the value id and the user's input, both as strings.
 */
package `in`.soltazo.dealer_connect.rest.request.attribute_config

import com.google.gson.annotations.SerializedName

class AttributeDataItem {
    @SerializedName("attrValId")
    var attrValId = ""

    @SerializedName("inputVal")
    var inputVal = ""
}
