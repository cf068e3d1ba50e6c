package `in`.soltazo.dealer_connect.rest.request.attribute_config

import json.JsonKey

/**
 * Both values are sent as strings, even numeric attribute ids.
 */
class AttributeDataItem {
    @JsonKey("attrValId")
    var attrValId = ""

    @JsonKey("inputVal")
    var inputVal = ""
}
