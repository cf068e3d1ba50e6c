/*
 * Shows the launch splash screen and decides where the app goes next. onCreate either forwards
 * straight to MainActivity when an "isEnable" extra is present, or inflates the layout, stores a
 * device UUID and runs setupSplashScreen. setupSplashScreen picks the logo and splash delay,
 * creates the main-thread handler and then calls runStartupChecks, which gates on connectivity,
 * automatic time and device state before fetchRemoteConfig reads an upgrade model.
 * checkUpgradeStatus either shows a blocking dialog or schedules navigateRunnable, and
 * navigateNext then routes to the intro, auth or main screen, reloading user data through
 * AccountService when a stored login exists.
 */
package `in`.soltazo.dealer_connect.main.activity

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import api.AccountService
import app.api.ApiUtils
import app.base.BaseActivity
import app.ui.binding.BrandingBinding
import app.util.getResourceIdentifier
import app.util2.ConnectivityChecker
import app.util3.AppLogger
import app.util3.DeviceInfo
import app.util3.GsonHelper
import app.util3.TextHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.main.intro.activity.IntroActivity
import `in`.soltazo.dealer_connect.models.firebase_rc.FirebaseConfig
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.login.LoginResponse
import `in`.soltazo.dealer_connect.user_auth_new.NewAuthActivity
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Splash and startup gate; every exit from it is through finish() after starting another activity,
 * a dialog button, or ApiUtils.refreshSession.
 */
class BrandingActivity : BaseActivity() {

    private lateinit var binding: BrandingBinding

    /**
     * Created in setupSplashScreen; until then it is null and scheduleNavigation's safe-call posts
     * nothing.
     */
    private var handler: Handler? = null
    /**
     * Holds the most recent dialog so showDialog can dismiss it before building the next one.
     */
    private var dialog: AlertDialog? = null

    /**
     * One shared Runnable instance, so onDestroy can remove exactly the callback that
     * scheduleNavigation posted.
     */
    private val navigateRunnable = Runnable { navigateNext() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This path returns before setContentView, so binding is never initialized and nothing
        // below may run.
        if (intent.extras != null) {
            if (intent.hasExtra("isEnable")) {
                MainActivity.start(this)
                finish()
                return
            }
        }

        DCApplication.deviceInfoJson = DCApplication.getDeviceInfoJson()
        binding = BrandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A UUID is generated only when the stored value is null or blank, so later launches keep
        // the first one.
        ensureDeviceUuid()
        setupSplashScreen()
    }

    override fun onDestroy() {
        // Drops a pending navigation so navigateNext cannot start another activity after this one
        // is destroyed.
        handler?.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }

    private fun navigateNext() {
        // When the "intro_screen" flag is false the user always goes to IntroActivity, whatever
        // the session state.
        if (DCApplication.getSessionManager().getBoolean("intro_screen")) {
            // First start of this version with the flag set: reset the flag and store the version code
            if (210030511L > DCApplication.getSessionManager().getVersionCode()) {
                if (DCApplication.getSessionManager().isForceUpdate()) {
                    // The spinner is hidden here because refreshSession takes over and this method
                    // returns without navigating.
                    setLoadingState(false, "")
                    DCApplication.getSessionManager().setForceUpdate(false)
                    DCApplication.getSessionManager().setVersionCode(210030511L)
                    ApiUtils.refreshSession(this)
                    return
                }
            }
            // An expired session with a stored response is refreshed (logged out). A stored
            // response otherwise reloads user data. With no stored response the user goes to the
            // auth screen.
            if (DCApplication.getSessionManager().isSessionExpired() && DCApplication.getSessionManager().getLoginResponse() != null) {
                setLoadingState(false, "")
                ApiUtils.refreshSession(this)
            } else {
                // Reached when the session is not expired, or is expired with no stored response;
                // both cases clear the flag.
                DCApplication.getSessionManager().setSessionExpired(false)
                if (DCApplication.getSessionManager().getLoginResponse() != null) {
                    loadUserData()
                } else {
                    NewAuthActivity.start(this)
                    finish()
                }
            }
        } else {
            IntroActivity.start(this)
            finish()
        }
    }

    /**
     * The immediate case posts with zero delay; otherwise splashDelayMs is used, which
     * setupSplashScreen sets to 2000 or 3000 ms before the checks start.
     */
    private fun scheduleNavigation(redirectImmediate: Boolean) {
        if (redirectImmediate) {
            handler?.postDelayed(navigateRunnable, 0)
            return
        } else {
            handler?.postDelayed(navigateRunnable, splashDelayMs.toLong())
            return
        }
    }

    private fun showDialog(
        title: String?,
        message: String?,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?,
    ) {
        // Dismissing first keeps at most one tracked dialog on screen.
        dismissDialog()
        val build = MaterialAlertDialogBuilder(this, R.style.DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
            .create()
        // Together with setCancelable(false), the user can leave only through one of the buttons.
        build.setCanceledOnTouchOutside(false)
        dialog = build
        try {
            // If show() throws, setLoadingState is skipped and the spinner keeps its current
            // state.
            build.show()
            setLoadingState(false, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors from dismiss are swallowed; the dialog reference is left in place.
     */
    private fun dismissDialog() {
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The message is applied only when showing; hiding ignores it.
     */
    private fun setLoadingState(isLoading: Boolean, message: String?) {
        if (isLoading) {
            binding.progressLoading.visibility = View.VISIBLE
            binding.progressMessage.visibility = View.VISIBLE
            binding.progressMessage.text = message
        } else {
            binding.progressLoading.visibility = View.GONE
            binding.progressMessage.visibility = View.GONE
        }
    }

    private fun ensureDeviceUuid() {
        if (TextHelper.isNullOrBlank(DCApplication.getSessionManager().getRandomUuid())) {
            val uuid = UUID.randomUUID().toString()
            AppLogger.logInfo("BrandingActivity", "New Device UUID: $uuid")
            DCApplication.getSessionManager().setRandomUuid(uuid)
        }
    }

    /**
     * validateStatus returns a Pair whose first value selects the branch and whose second is the
     * dialog text. Values 2 and 1 offer no way forward in this launch, 3 can continue, 100 can
     * upgrade or exit, and any other value navigates after the splash delay.
     */
    private fun checkUpgradeStatus(firebaseConfig: FirebaseConfig) {
        AppLogger.logError("BrandingActivity", "APP_UPGRADE_MODEL: $firebaseConfig")
        val validateStatus = firebaseConfig.validateStatus()

        // first must be a Number; any other type throws here, outside any try block.
        when ((validateStatus.first as Number).toInt()) {
            2 -> {
                // The persisted force-update flag is what navigateNext checks on a later launch,
                // together with the stored version code.
                DCApplication.getSessionManager().setForceUpdate(true)
                showDialog("Upgrade!!", validateStatus.second as String?, "Upgrade", { _: DialogInterface?, _: Int ->
                    GsonHelper.openPlayStore(this, "com.example.dealerapp")
                }, null, null)
            }
            3 -> {
                showDialog("Upgrade!!", validateStatus.second as String?, "Upgrade", { _: DialogInterface?, _: Int ->
                    GsonHelper.openPlayStore(this, "com.example.dealerapp")
                }, "Continue", { _: DialogInterface?, _: Int ->
                    scheduleNavigation(true)
                })
            }
            100 -> {
                showDialog(null, validateStatus.second as String?, "Upgrade", { _: DialogInterface?, _: Int ->
                    GsonHelper.openPlayStore(this, "com.example.dealerapp")
                }, "EXIT", { _: DialogInterface?, _: Int ->
                    GsonHelper.exitApp()
                })
            }
            1 -> {
                showDialog(null, validateStatus.second as String?, "Okay", { _: DialogInterface?, _: Int ->
                    GsonHelper.exitApp()
                }, null, null)
            }
            else -> {
                // No dialog is shown, so navigation waits the normal splash delay.
                scheduleNavigation(false)
            }
        }
    }

    private fun runStartupChecks() {
        // The spinner stays up through the checks; every dialog path below hides it through
        // showDialog.
        setLoadingState(true, "Loading Configuration...")
        // Checks run in a fixed order: network, automatic time, device state, then remote config;
        // the first failure shows its dialog and stops the chain.
        if (ConnectivityChecker(this).isNetworkAvailable()) {
            if (!DeviceInfo.isAutoTimeEnabled(this)) {
                showDialog(
                    null,
                    "Please make sure you have enabled \"Automatic date and time\" and try again.",
                    "Exit", { _: DialogInterface?, _: Int ->
                        GsonHelper.exitApp()
                    },
                    null,
                    null
                )
                return
            } else {
                if (DeviceInfo.isDeviceCompromised()) {
                    showDialog(
                        null,
                        "We found malicious activity on your device. You are not Authorised to use this app. Please reach out to support.",
                        "Exit", { _: DialogInterface?, _: Int ->
                            GsonHelper.exitApp()
                        },
                        null,
                        null
                    )
                    return
                } else {
                    fetchRemoteConfig()
                }
            }
        } else {
            // Retry reruns the whole chain from the network check.
            showDialog(
                null,
                "Please enable data or wifi connection and try again.",
                "Retry", { _: DialogInterface?, _: Int ->
                    runStartupChecks()
                },
                null,
                null
            )
        }
    }

    private fun fetchRemoteConfig() {
        // Launched in lifecycleScope, so the fetch is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            val trace = FirebasePerformance.getInstance().newTrace("remote_config_fetch_time")
            trace.start()

            val firebaseConfig = fetchRemoteConfigWithTimeout()

            if (firebaseConfig != null) {
                // The trace is stopped on both branches so each fetch records a single duration.
                trace.stop()
                checkUpgradeStatus(firebaseConfig)
            } else {
                trace.stop()
                // A null result (timeout, failed fetch or unparsable value) continues startup as
                // if no upgrade applied.
                scheduleNavigation(false)
            }
        }
    }

    /**
     * withTimeoutOrNull cancels the suspended call after timeoutMillis (default 10000 ms) and
     * returns null. Each resume is guarded by isActive because the completion listener can fire
     * after the timeout has already cancelled the continuation, and resuming a finished
     * continuation throws.
     */
    private suspend fun fetchRemoteConfigWithTimeout(timeoutMillis: Long = 10000): FirebaseConfig? {
        return withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine<FirebaseConfig?> { continuation ->
                try {
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setFetchTimeoutInSeconds(10L) // Fetch timeout
                        .setMinimumFetchIntervalInSeconds(0)
                        .build()
                    remoteConfig.setConfigSettingsAsync(configSettings)
                    AppLogger.logError("BrandingActivity", "FETCHING REMOTE CONFIG...")
                    remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // The key is "inHouse" followed by the build suffix, so each build
                            // reads its own config entry.
                            val jsonValue = remoteConfig.getString("inHouse${ApiUtils.getBuildSuffix()}")
                            AppLogger.logError("BrandingActivity", "REMOTE CONFIG: $jsonValue")
                            val firebaseConfig = try {
                                // A parse exception is logged and turned into null, which resolves
                                // the call with null below.
                                GsonHelper.getGson().fromJson(jsonValue, FirebaseConfig::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            if (firebaseConfig != null) {
                                if (continuation.isActive) continuation.resume(firebaseConfig)
                            } else {
                                AppLogger.logError(
                                    "BrandingActivity",
                                    "APP_UPGRADE_MODEL: Upgrade Model Not Found"
                                )
                                if (continuation.isActive) continuation.resume(null)
                            }
                        } else {
                            AppLogger.logError("BrandingActivity", "APP_UPGRADE_MODEL: FAILED")
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                    // Cancellation is only logged; the pending Firebase task keeps running and its
                    // result is ignored once inactive.
                    continuation.invokeOnCancellation {
                        AppLogger.logError("BrandingActivity", "continuation.invokeOnCancellation")
                    }
                } catch (e: Exception) {
                    // A synchronous failure while setting up the fetch also resolves with null, so
                    // the caller still proceeds.
                    e.printStackTrace()
                    if (continuation.isActive) continuation.resume(null)
                }
            }
        }
    }

    private fun loadUserData() {
        setLoadingState(true, "Loading Data...")
        // The callback's second argument is cast unchecked to GenericResponse<LoginResponse>;
        // responsePair carries an error when present.
        AccountService.fetchSession(this) { responsePair, response ->
            this.handleUserDataResponse(
                responsePair,
                response as GenericResponse<LoginResponse>?
            )
        }
    }

    /**
     * Success only when responsePair is null and response.data is present. The five fields are merged
     * into the stored login response. Success holds even if no stored user exists to merge into.
     */
    private fun handleUserDataResponse(responsePair: Pair<*, *>?, response: GenericResponse<LoginResponse>?) {
        var message: String? = null
        var isSuccess = false

        // A non-null responsePair always means failure, and its second value is used as the dialog
        // message.
        if (responsePair == null) {
            if (response?.data != null) {
                val user = DCApplication.getSessionManager().getLoginResponse()
                if (user != null) {
                    // Only these five fields are replaced; every other field of the stored user
                    // keeps its saved value.
                    user.profileData = response.data?.profileData
                    user.connectedDistributors = response.data?.connectedDistributors
                    user.clientModule = response.data?.clientModule
                    user.appSettings = response.data?.appSettings
                    user.processCodes = response.data?.processCodes
                    DCApplication.getSessionManager().saveLogin(user)
                    DCApplication.getSessionManager().setSessionExpired(false)
                }
                isSuccess = true
                message = "Can not fetch user data. Please try again."
            } else {
                // The server message is preferred; the network text is used only when it is null.
                message = response?.message
                if (message == null) {
                    message =
                        "Network error occurred, Please make sure you have active internet connection and retry."
                }
            }
        } else {
            message = responsePair.second as String?
        }


        // On failure, Retry calls loadUserData again and Exit only finishes this activity.
        if (isSuccess) {
            MainActivity.start(this)
            finish()
        } else {
            setLoadingState(false, "")
            showDialog(
                null,
                message,
                "Retry",
                { dialog: DialogInterface?, which: Int ->
                    this.loadUserData()
                },
                "Exit",
                { dialog: DialogInterface?, which: Int ->
                    finish()
                }
            )
        }
    }

    private fun setupSplashScreen() {
        // The client logo starts hidden; each branch below decides whether it becomes visible.
        binding.splashClientLogo.visibility = View.GONE
        val user = DCApplication.getSessionManager().getLoginResponse()
        val isSessionExpired = DCApplication.getSessionManager().isSessionExpired()

        // A non-empty environment suffix always shows the client logo view instead of the app
        // logo.
        if (ApiUtils.getEnvironmentSuffix().isNotEmpty()) {
            binding.splashAppLogo.visibility = View.GONE
            binding.splashClientLogo.visibility = View.VISIBLE

            try {
                // A non-positive identifier means the drawable was not found. Example: a found
                // motion logo sets a 3000 ms delay and plays the GIF; a missing one sets 2000 ms
                // and shows the static splash_logo.
                val resId = "ic_client_logo_motion".getResourceIdentifier("drawable")
                if (resId > 0) {
                    splashDelayMs = 3000
                    // Cleared first so no old image shows while the GIF loads asynchronously.
                    binding.splashClientLogo.setImageDrawable(null)
                    AppLogger.logInfo("BrandingActivity", "Showing Motion Icon")
                    Glide.with(this)
                        .asGif()
                        .load(resId)
                        .into(object : CustomTarget<GifDrawable?>() {
                            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable?>?) {
                                // A loop count of 1 plays the animation once and stops on its last
                                // frame.
                                resource.setLoopCount(1)
                                binding.splashClientLogo.setImageDrawable(resource)
                                resource.start()
                            }

                            // Nothing is released here; the drawable stays set on the view.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } else {
                    splashDelayMs = 2000
                    AppLogger.logError("BrandingActivity", "Motion Icon not found")
                    binding.splashClientLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.splashClientLogo.context,
                            R.drawable.splash_logo
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception while resolving or loading falls back to the same 2000 ms delay
                // and static logo as the not-found case.
                splashDelayMs = 2000
                AppLogger.logError("BrandingActivity", "Motion Icon not found")
                e.printStackTrace()
                binding.splashClientLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.splashClientLogo.context,
                        R.drawable.splash_logo
                    )
                )
            }

            if ("inHouse".equals("sampleclient", ignoreCase = true)) {
                binding.yearsTag.visibility = View.VISIBLE
            } else {
                binding.yearsTag.visibility = View.GONE
            }
        } else {
            binding.yearsTag.visibility = View.GONE
            binding.splashAppLogo.visibility = View.VISIBLE
            binding.splashClientLogo.visibility = View.GONE
            // The downloaded logo is used only when the session has not expired and a stored user
            // has a clientLogo. The view is made visible only once the image has loaded.
            if (!isSessionExpired && user != null && !TextHelper.isNullOrBlank(user.clientLogo)) {
                // If the load fails, onResourceReady is never called and the client logo view
                // stays hidden, leaving the app logo.
                Glide.with(this)
                    .asDrawable()
                    .load(user.clientLogo)
                    .into(object : SimpleTarget<Drawable?>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            binding.splashClientLogo.visibility = View.VISIBLE
                            binding.splashClientLogo.setImageDrawable(resource)
                        }
                    })
            }
        }

        // The version text is filled into the version string resource.
        binding.appVersionLabel.text = resources.getString(R.string.version, "3.5.11")

        // The handler must exist before runStartupChecks, because every navigation goes through
        // handler?.postDelayed.
        handler = Handler(Looper.getMainLooper())

        // Called last so the logo, splashDelayMs and handler are all set before any check can
        // schedule navigation.
        runStartupChecks()
    }

    companion object {
        // Delay before navigating on; longer while the motion logo is shown
        private var splashDelayMs = 2000
    }
}
