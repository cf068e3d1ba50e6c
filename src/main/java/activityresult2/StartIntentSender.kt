/*
 * Wraps an IntentSenderRequest as an extra on a fixed-action intent, and hands back the raw result
 * code and data as an ActivityResult without checking either.
 */
package activityresult2

import activityresult.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import android.content.Context
import android.content.Intent

/**
 * An [ActivityResultContract] to start IntentSenders described by an [IntentSenderRequest].
 */
class StartIntentSender : ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    /**
     * Each call builds a new intent, with the request object carried under one extra key.
     */
    override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    companion object {
    }
}
