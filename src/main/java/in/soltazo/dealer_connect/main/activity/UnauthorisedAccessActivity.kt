/*
 * Shows a blocking screen that tells the user their access is unauthorised, with an optional
 * message passed in by the caller. Its only way forward is the logout button, which hands the work
 * to ApiUtils.logout. The back handler blocks back navigation. start() is the entry point: it
 * launches the screen and closes the calling Activity, if there is one.
 */
package `in`.soltazo.dealer_connect.main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.api.ApiUtils
import app.base.BaseActivity
import app.callbacks2.SingleClickListener
import app.ui.binding.ActivityUnauthorisedAccessBinding
import app.util3.AppLogger

class UnauthorisedAccessActivity : BaseActivity() {
    private lateinit var binding: ActivityUnauthorisedAccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnauthorisedAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The message extra is optional; when it is missing or null, the label keeps the text set
        // in the layout.
        intent.extras?.let { extras ->
            extras.getString("message")?.let {
                binding.messageLabel.text = it
            }
        }

        binding.logoutButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                ApiUtils.logout(this@UnauthorisedAccessActivity)
            }
        })

        // Back navigation is swallowed; it is only logged
        onBackPressedDispatcher.addCallback {
            AppLogger.logInfo(TAG, "onBackPressed")
        }
    }

    companion object {
        private const val TAG = "UnauthorisedAccessActiv"

        fun start(context: Context, message: String?) {
            val intent = Intent(context, UnauthorisedAccessActivity::class.java).apply {
                // NEW_TASK lets start() be called with a non-Activity context, and CLEAR_TOP
                // removes any activities above an existing instance.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("message", message)
            }
            context.startActivity(intent)
            // Finishing the caller stops it from staying on the back stack under this screen.
            if (context is Activity) {
                context.finish()
            }
        }
    }
}
