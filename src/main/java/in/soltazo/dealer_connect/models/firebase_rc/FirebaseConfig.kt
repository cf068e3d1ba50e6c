/*
 * Decides from a Gson-parsed config whether the app may run, with validateStatus returning a code
 * and a message. The checks run in a fixed priority: an invalid installation gives 100, restricted
 * server access gives 1, a forced upgrade gives 2, a recommended upgrade gives 3, and otherwise
 * the result is 0 with an empty message. Access restriction and both kinds of upgrade can be
 * limited to listed clients, which isAppliedOnLoggedInClient matches against
 * DCApplication.getSessionJson().
 */
package `in`.soltazo.dealer_connect.models.firebase_rc

import com.google.gson.annotations.SerializedName

import app.util3.AppLogger
import app.util3.DeviceInfo
import app.util3.GsonHelper

import `in`.soltazo.dealer_connect.app.DCApplication

class FirebaseConfig {
    @SerializedName("server_status")
    var serverStatusModel: FirebaseServerStatus? = null

    @SerializedName("app_upgrade")
    var appUpgradeModel: FirebaseAppUpgrade? = null

    private fun checkIsValidInstallation(): Boolean {
        // A missing upgrade section, or one without req_play_store, counts as valid without asking
        // DeviceInfo.
        return appUpgradeModel == null || (!appUpgradeModel!!.isRequiredPlayStore
                || DeviceInfo.isValidInstallation())
    }

    private fun checkIsRestrictAccess(): Boolean {
        // Access is restricted only when the flag is set and the client list is empty or names the
        // current client.
        return serverStatusModel != null && (serverStatusModel!!.isRestrictAccess
                && (serverStatusModel!!.restrictAccessByClient.isNullOrEmpty()
                || isAppliedOnLoggedInClient(serverStatusModel!!.restrictAccessByClient)))
    }

    private fun checkAppUpgrade(): Int {
        if (appUpgradeModel != null) {
            val productAppVersionCode = appUpgradeModel!!.prodAppVersion
            // The device version is a fixed constant, so an upgrade is considered only when
            // app_version is larger than it.
            val deviceVersionCode = 210030511
            AppLogger.logError("checkAppUpgrade", "VERSION CODE: $deviceVersionCode")
            if (productAppVersionCode > deviceVersionCode) {
                val forceUpgrade = appUpgradeModel!!.isForceUpgrade
                val recommendedUpgrade = appUpgradeModel!!.isRecommendedUpgrade
                // Force is checked first, so when both apply the result is 2, while a forced
                // upgrade aimed at other clients falls through to the recommended check; for
                // example app_version 210030600 with force_upgrade true and no client list returns
                // 2.
                if (forceUpgrade) {
                    if (isAppliedOnLoggedInClient(appUpgradeModel!!.forceUpgradeByClient)) {
                        return 2
                    }
                }
                if (recommendedUpgrade) {
                    if (isAppliedOnLoggedInClient(appUpgradeModel!!.recommendedUpgradeByClient)) {
                        return 3
                    }
                }
            }
        }
        return 0
    }

    fun toJson(): String {
        return GsonHelper.getGSon().toJson(this)
    }

    override fun toString(): String {
        return toJson()
    }

    fun validateStatus(): Pair<Int, String> {
        if (!checkIsValidInstallation()) return Pair(
            100,
            "We found malicious activity on your device. You are not Authorised to use this app. Please reinstall the app from Play store."
        )

        if (checkIsRestrictAccess()) {
            return Pair(
                1,
                serverStatusModel?.message
                    ?: "This APP is undergoing maintenance. It will be available shortly, please try in sometime!"
            )
        }

        when (checkAppUpgrade()) {
            2 -> return Pair(
                2,
                appUpgradeModel?.message
                    ?: "This APP has a new update. You are requested to get the latest APP from Play-store."
            )

            3 -> return Pair(
                3,
                appUpgradeModel?.message
                    ?: "This APP has a new update. You are requested to get the latest APP from Play-store."
            )
        }

        return Pair(0, "")
    }

    private fun isAppliedOnLoggedInClient(clientId: String?): Boolean {
        if (clientId.isNullOrEmpty()) return true
        val currentClientId = DCApplication.getSessionJson()
        return if (clientId.contains(",")) { // Have multiple clients
            // Entries are compared whole and without trimming: "a,b," drops its trailing empty
            // entry to give a and b, while in "a, b" the second entry " b" never matches b.
            val ids = clientId.split(regex = Regex(",")).dropLastWhile { it.isEmpty() }
            ids.any { it.equals(other = currentClientId, ignoreCase = true) }
        } else { // Have single client
            clientId.equals(other = currentClientId, ignoreCase = true)
        }
    }
}
