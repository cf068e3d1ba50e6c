/*
 * Maps one KYC log entry from JSON, with who submitted it and a value; both date getters return
 * reformatted text rather than the raw value.
 */
package `in`.soltazo.dealer_connect.rest.response.kyc

import app.util3.DateUtils

import com.google.gson.annotations.SerializedName

class KYCLogItem {

    @SerializedName("id")
    var id: Int = 0

    /**
     * Defaults to 1 rather than 0.
     */
    @SerializedName("log_type")
    var logType: Int = 1

    @SerializedName("value")
    var value: String = ""

    @SerializedName("submitted_by")
    var submittedBy: String = ""

    @SerializedName("submitted_by_id")
    var submittedById: Int = 0

    @SerializedName("submitted_by_name")
    var submittedByName: String = ""

    /**
     * The backing field keeps the raw text, and each read passes it through
     * DateUtils.convertDateTimeFormat to the "dd-MMM-yy hh:mm aa" pattern.
     */
    @SerializedName("create_date")
    var createDate: String = ""
        get() = DateUtils.convertDateTimeFormat(field, "dd-MMM-yy hh:mm aa")

    @SerializedName("update_date")
    var updateDate: String = ""
        get() = DateUtils.convertDateTimeFormat(field, "dd-MMM-yy hh:mm aa")
}
