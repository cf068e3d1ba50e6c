/*
 * Supplies a permission-request contract: createIntent packs the permission names into a request
 * intent, getSynchronousResult skips the launch when nothing needs asking, and parseResult maps
 * the returned grant codes back to each name.
 */
package activityresult2

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] to request the given permissions.
 *
 * See [android.app.Activity.requestPermissions]
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    companion object {
        fun createIntent(input: Array<String>): Intent =
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun createIntent(context: Context, input: Array<String>) = createIntent(input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, @JvmSuppressWildcards Boolean>>? {
        // An empty request returns an empty map at once, so nothing is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }

        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // The answer is built here only when every permission is already granted, with each name
        // mapped to true; a null return means the request intent must be launched.
        return if (allGranted) {
            SynchronousResult(input.associate { it to true })
        } else null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, @JvmSuppressWildcards Boolean> =
        when {
            // A cancelled or failed result gives an empty map rather than a map of denials.
            resultCode != Activity.RESULT_OK -> emptyMap()
            intent == null -> emptyMap()
            else -> {
                val grantResults: IntArray? = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                val permissionsArr = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                if (grantResults != null && permissionsArr != null) {
                    // Pairs names and codes by position, so [A, B] with [GRANTED, DENIED] gives
                    // {A=true, B=false}; zip stops at the end of the shorter array.
                    permissionsArr.asList().zip(grantResults.map {it == PackageManager.PERMISSION_GRANTED}).toMap()
                } else emptyMap()
            }
        }
}
