package activityresult2

import activityresult.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import android.content.Context
import android.content.Intent

/**
 * An [ActivityResultContract] that uses the given [Intent] as is and returns an
 * [ActivityResult] made of the result code and the returned data.
 */
class StartActivity : ActivityResultContract<Intent, ActivityResult>() {
    companion object {

    }

    /**
     * The intent is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent) = input

    /**
     * The code and data are returned as they are, even when the code is not RESULT_OK.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}
