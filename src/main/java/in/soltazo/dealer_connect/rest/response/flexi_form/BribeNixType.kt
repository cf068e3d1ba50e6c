package `in`.soltazo.dealer_connect.rest.response.flexi_form

import json.JsonKey

/**
 * Plain JSON holder; unlike the other classes here, it is not Parcelable.
 */
class BribeNixType() {

    @JsonKey("typeId")
    var typeId: Int = 0

    @JsonKey("type")
    var type: String = ""

}
