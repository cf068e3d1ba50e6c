package `in`.soltazo.dealer_connect.rest.response.kyc

import app.util3.DateUtils

import json.JsonKey

class KYCLogItem {

    @JsonKey("id")
    var id: Int = 0

    @JsonKey("log_type")
    var logType: Int = 1

    @JsonKey("value")
    var value: String = ""

    @JsonKey("submitted_by")
    var submittedBy: String = ""

    @JsonKey("submitted_by_id")
    var submittedById: Int = 0

    @JsonKey("submitted_by_name")
    var submittedByName: String = ""

    /**
     * The getter reformats on every read, so the stored raw value is never exposed; updateDate
     * below does the same.
     */
    @JsonKey("create_date")
    var createDate: String = ""
        get() = DateUtils.convertDateTimeFormat(field, "dd-MMM-yy hh:mm aa")

    @JsonKey("update_date")
    var updateDate: String = ""
        get() = DateUtils.convertDateTimeFormat(field, "dd-MMM-yy hh:mm aa")
}
