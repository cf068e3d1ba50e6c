/*
 * Holds the app_upgrade section that FirebaseConfig reads: the version to compare against, the
 * force and recommended upgrade flags with their client lists, the message to show and whether a
 * Play Store install is required.
 */
package `in`.soltazo.dealer_connect.models.firebase_rc

import com.google.gson.annotations.SerializedName

import app.util3.GsonHelper

class FirebaseAppUpgrade {
    @SerializedName("app_version")
    var prodAppVersion: Int = 0

    @SerializedName("force_upgrade")
    var isForceUpgrade: Boolean = false

    /**
     * Comma-separated client ids; null or empty applies the flag to every client.
     */
    @SerializedName("force_upgrade_by_client")
    var forceUpgradeByClient: String? = null

    @SerializedName("recommended_upgrade")
    var isRecommendedUpgrade: Boolean = false

    @SerializedName("recommended_upgrade_by_client")
    var recommendedUpgradeByClient: String? = null

    @SerializedName("upgrade_message")
    var message: String? = null

    @SerializedName("req_play_store")
    var isRequiredPlayStore: Boolean = false

    fun toJson(): String {
        return GsonHelper.getGSon().toJson(this)
    }
}
