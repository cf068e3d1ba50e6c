/*
 * Base activity that routes permission requests, location-settings resolution, app settings, any
 * started activity, photo picking and PDF creation through launchers, and reacts to an
 * unauthorised-access broadcast. Each public entry point stores one caller callback in a
 * single-slot field and then launches. The matching result handler reads that field, so a newer
 * request replaces an older pending callback. permissionListener is shared by the permissions
 * launcher, LocationSettingsCallback and the resolution launcher, and is set to null once an
 * outcome is reported. The broadcast receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package app.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callbacks2.ResultCallback
import app.callbacks2.ToggleListener
import app.util2.LocationHelper
import app.util2.PermissionHelper
import app.util3.AppLogger
import com.google.android.gms.common.api.ResolvableApiException
import `in`.soltazo.dealer_connect.main.activity.UnauthorisedAccessActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Shared by the permission result, the location-settings check and its resolution; whichever
     * reports an outcome calls it once and then sets it to null.
     */
    private var permissionListener: ToggleListener? = null

    private var settingsCallback: (() -> Unit)? = null

    private var activityResultListener: ((Int, Intent?) -> Unit)? = null

    private var photoPickerCallback: ((Uri?) -> Unit)? = null

    private var pdfCallback: ((Uri?) -> Unit)? = null

    /**
     * Acts only on the unauthorised-access action with a true is_unauthorised_access extra,
     * opening UnauthorisedAccessActivity with the optional message; other actions and a null
     * intent are only logged.
     */
    private val unauthorisedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                AppLogger.logInfo("BaseActivity", "ACTION: ${it.action}")
                if (it.action == "com.example.dealer_connect.unauthorised_access") {
                    val isUnauthorizedAccess = it.getBooleanExtra("is_unauthorised_access", false)
                    if (isUnauthorizedAccess) {
                        val message = it.getStringExtra("unauthorised_access_message")
                        UnauthorisedAccessActivity.start(this@BaseActivity, message)
                    }
                }
            } ?: run {
                AppLogger.logInfo("BaseActivity", "ACTION: NULL INTENT")
            }
        }
    }
    /**
     * Launchers are created as property initialisers so they are registered before the activity is
     * started, as registerForActivityResult requires.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        handlePermissionsResult(permissions)
    }

    private val settingsResolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        handleLocationResolution(result)
    }

    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAppSettingsResult(result)
    }

    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        deliverActivityResult(result)
    }

    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        deliverPhotoUri(uri)
    }

    private fun deliverActivityResult(result: ActivityResult) {
        // Only a RESULT_OK result forwards its data, after logging each extra key by key; any
        // other code is delivered with null data.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            AppLogger.logInfo("BaseActivity", "Data Set in Intent Extra -->")
            data?.extras?.keySet()?.forEach { key ->
                AppLogger.logInfo("BaseActivity", "$key: ${data.extras?.get(key)}")
            }
            activityResultListener?.invoke(result.resultCode, data)
        } else {
            activityResultListener?.invoke(result.resultCode, null)
        }
    }

    private val pdfPickerLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("application/pdf")
    ) { uri ->
        deliverPdfUri(uri)
    }

    /**
     * A cancelled save returns a null uri, and then pdfCallback is not called at all, unlike the
     * photo picker which forwards null.
     */
    private fun deliverPdfUri(uri: Uri?) {
        if (uri != null) {
            AppLogger.logInfo("BaseActivity", "Data From createPDFDocContract --> $uri")
            pdfCallback?.invoke(uri)
        }
    }

    /**
     * RESULT_OK from the location-settings resolution dialog reports onClose; any other code
     * reports onOpen.
     */
    private fun handleLocationResolution(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            permissionListener?.onClose()
        } else {
            permissionListener?.onOpen()
        }

        permissionListener = null
    }

    /**
     * Counts granted entries, and completes only when the count reaches the map size; the first
     * denied entry in iteration order ends the method. Example: {A=true, B=true} counts 1, then 2
     * == 2 and completes; {A=true, B=false} stops at B and calls onToggled. An empty map runs no
     * iteration and leaves the listener set.
     */
    private fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        var index = 0
        for ((deniedKey, isGranted) in permissions) {
            if (isGranted) {
                index++

                if (index == permissions.size) {
                    // If any location permission was requested, the listener is kept for
                    // LocationSettingsCallback to report after the settings check.
                    for (permission in PermissionHelper.LOCATION_PERMISSIONS) {
                        if (permissions.containsKey(permission)) {
                            LocationHelper.checkLocationSettings(
                                this,
                                LocationSettingsCallback(this@BaseActivity)
                            )
                            return
                        }
                    }

                    permissionListener?.onClose()
                    permissionListener = null
                }
            } else {
                var isPermanentlyDenied = true

                // Only the denied key sets the flag, to its rationale result: the listeners ask
                // again when it is true and offer the app settings when it is false.
                for ((key, _) in permissions) {
                    if (key != deniedKey) continue
                    isPermanentlyDenied = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        key
                    )
                }

                permissionListener?.onToggled(isPermanentlyDenied)
                permissionListener = null

                return
            }
        }
    }

    /**
     * Forwards the uri even when it is null, as it is when the picker is dismissed.
     */
    private fun deliverPhotoUri(uri: Uri?) {
        AppLogger.logInfo("BaseActivity", "Data From PhotoPickerContract --> $uri")
        photoPickerCallback?.invoke(uri)
    }

    private fun registerUnauthorisedReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.example.dealer_connect.unauthorised_access")
        // Registered on the application context as not exported, so only broadcasts from this app
        // arrive; onDestroy unregisters from the same context.
        ContextCompat.registerReceiver(
            this.applicationContext,
            unauthorisedReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterUnauthorisedReceiver() {
        // unregisterReceiver throws if the receiver is not registered, so the failure is caught
        // and printed instead of propagating out of onDestroy.
        try {
            this.applicationContext.unregisterReceiver(unauthorisedReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the listener and returns the launcher; the caller must then launch it with the
     * permission array, and the result goes to handlePermissionsResult.
     */
    fun requestPermissions(permissionResultListener: ToggleListener): ActivityResultLauncher<Array<String>> {
        permissionListener = permissionResultListener
        return permissionsLauncher
    }

    // function to handle launch of any activity
    fun startIntentWithListener(intent: Intent, listener: (resultCode: Int, data: Intent?) -> Unit) {
        // activityResultListener is not cleared after delivery, so it stays until the next call
        // replaces it.
        activityResultListener = listener
        intentLauncher.launch(intent)
    }

    // function to open setting with result callback
    fun openAppSettings(listener: () -> Unit) {
        // A package: URI with this app's own name opens its details screen in system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts(
                "package",
                this@BaseActivity.packageName, null
            )
        }
        // The callback runs on return from settings whatever the result code, since
        // handleAppSettingsResult ignores the result.
        settingsCallback = listener
        appSettingsLauncher.launch(intent)
    }

    fun pickPdf(fileName: String, listener: (Uri?) -> Unit) {
        pdfCallback = listener
        pdfPickerLauncher.launch(fileName)
    }

    fun pickPhoto(intent: PickVisualMediaRequest, listener: (Uri?) -> Unit) {
        photoPickerCallback = listener
        photoPickerLauncher.launch(intent)
    }

    private fun handleAppSettingsResult(result: ActivityResult) {
        settingsCallback?.invoke()
        settingsCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerUnauthorisedReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterUnauthorisedReceiver()
    }

    private class LocationSettingsCallback(
        private val activity: BaseActivity
    ) : ResultCallback {
        /**
         * Success reports onClose; a ResolvableApiException launches its resolution, whose outcome
         * arrives in handleLocationResolution; any other failure makes no call.
         */
        override fun onResult(success: Boolean, e: Exception?) {
            if (success) {
                activity.let {
                    it.permissionListener?.onClose()
                    it.permissionListener = null
                }
            } else {
                if (e is ResolvableApiException) {
                    try {
                        val intentSenderRequest = IntentSenderRequest
                            .Builder(e.resolution)
                            .build()
                        activity.settingsResolutionLauncher.launch(intentSenderRequest)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object
}
