/*
 * Holds a partner login response: the session key, account and verification status, the login
 * timestamp and the nested profile. getPartnerSessionKey can withhold the key once too much time
 * has passed since loginTimeInMillis. updateLoginTime resets that timestamp to now, so the age
 * check measures from the last call to it.
 */
package `in`.soltazo.dealer_connect.rest.response.v2_partner_registration

import app.util3.AppLogger
import app.util3.DateUtils
import app.util3.GlobalState

import java.util.concurrent.TimeUnit

import com.google.gson.annotations.SerializedName

class PartnerResponse {

    @SerializedName("login_time")
    var loginTimeInMillis: Long = 0

    @SerializedName("session_key")
    var sessionKey = ""

    @SerializedName("account_status")
    var accountStatus= ""

    @SerializedName("verification_status")
    var verificationStatus=""

    @SerializedName("profile")
    var profile = PartnerProfileData()

    val loginTime: String
        get() = DateUtils.formatMillis(loginTimeInMillis, "dd/MM/yyyy HH:mm:ss")

    // When checking, the session key is only returned while the login is still within the allowed minutes
    fun getPartnerSessionKey(shouldCheckSessionKey: Boolean): String {
        var sessionKey = ""
        if (shouldCheckSessionKey) {
            val timeDifference = System.currentTimeMillis() - loginTimeInMillis
            AppLogger.logInfo("PartnerResponse", "PARTNER DATA-> LAST LOGIN WAS ON: $loginTime")
            // GlobalState.retryDelaySeconds is converted as minutes, so a value of 30 gives a
            // 1,800,000 ms window. A login time left at 0 falls outside such a window, which
            // yields an empty key.
            if (timeDifference < TimeUnit.MINUTES.toMillis(GlobalState.retryDelaySeconds.toLong())) {
                sessionKey = this.sessionKey
            }
        } else {
            sessionKey = this.sessionKey
        }
        return sessionKey
    }

    fun updateLoginTime() {
        loginTimeInMillis = System.currentTimeMillis()
    }
}
