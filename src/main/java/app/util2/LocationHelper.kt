/*
 * Wraps the fused location provider, Geocoder and the location settings client in static helpers
 * that report back through listener callbacks. fetchLocation shows a loading dialog, starts a
 * high-accuracy request through startLocationRequest, then starts a 15 second CountDownTimer.
 * Whichever comes first ends the fetch: a location result stops the timer, while the timer
 * finishing unregisters the callback and reports null. The companion fields timer and lastCallback
 * link these steps, so fetchLocation has to read lastCallback right after startLocationRequest
 * sets it. getAddressFromLocation reverse-geocodes to at most one Address, and
 * checkLocationSettings reports whether GPS is on or the settings check passed.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CountDownTimer
import androidx.annotation.RequiresApi
import app.callbacks2.ListResultListener
import app.callbacks2.LocationResultListener
import app.callbacks2.ResultCallback
import app.util3.AppLogger
import app.util3.LoadingDialogUtils
import app.util3.TextHelper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * All behaviour lives in the companion object, so timer and lastCallback are shared by every
 * caller in the process.
 */
abstract class LocationHelper {

    companion object {

        /**
         * Only one timeout can be pending at a time; stopTimer cancels it and clears it, and the
         * location callback calls stopTimer so that a fix arriving before the timeout prevents the
         * null report.
         */
        private var timer: CountDownTimer? = null

        // The callback most recently registered by startLocationRequest.
        private var lastCallback: LocationCallback? = null

        /**
         * Looks only at the GPS provider; the network provider is not considered.
         */
        private fun isGpsEnabled(context: Context): Boolean {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        // A usable location is a non-empty "lat,lng" text other than "0,0".
        fun isValidLocation(location: String?): Boolean {
            // Null or blank input fails, text equal to "0,0" after TextHelper.trimOrEmpty fails,
            // and otherwise the text must contain a comma; "abc" fails for lack of one.
            return !TextHelper.isNullOrBlank(location) && TextHelper.trimOrEmpty(location) != "0,0" && TextHelper.trimOrEmpty(
                location
            ).contains(
                ","
            )
        }

        /**
         * The priority argument goes to createLocationRequest, where it becomes the maximum number
         * of updates, not the request priority.
         */
        @SuppressLint("MissingPermission")
        fun fetchLocation(
            context: Context, priority: Int, locationFoundListener: LocationResultListener,
        ) {
            LoadingDialogUtils.showLoadingDialog(context, "Fetching Data...")
            startLocationRequest(context, createLocationRequest(priority), locationFoundListener, true)
            // The callback is captured locally right after startLocationRequest stores it, so a
            // later fetch that overwrites lastCallback does not change which callback this timer
            // removes.
            val callback = lastCallback
            // Cancels any timer left by an earlier fetch before replacing it, so that fetch no
            // longer gets a timeout report.
            stopTimer()
            // Runs for 15000 ms and ticks every 2000 ms; a tick at 13000 ms left logs "13".
            timer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(15),
                TimeUnit.SECONDS.toMillis(2)
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    AppLogger.logInfo("LocationHelper", (millisUntilFinished / 1000).toString())
                }

                // Timeout path: the dialog is closed and the captured callback is unregistered so
                // a late fix is not delivered, then null tells the listener that no location came.
                override fun onFinish() {
                    LoadingDialogUtils.dismissLoadingDialogIfShowing()
                    stopTimer()
                    if (callback != null) {
                        LocationServices.getFusedLocationProviderClient(context)
                            .removeLocationUpdates(callback)
                    }
                    locationFoundListener.onLocationResult(null)
                }
            }
            (timer as CountDownTimer).start()
        }

        /**
         * Does nothing when no timer is set, so the callback and onFinish can both call it without
         * checking.
         */
        fun stopTimer() {
            if (timer != null) {
                timer?.cancel()
                timer = null
            }
        }

        @SuppressLint("MissingPermission")
        fun startLocationRequest(
            context: Context,
            locationRequest: LocationRequest,
            locationFoundListener: LocationResultListener,
            autoStop: Boolean
        ) {
            // Each result closes the dialog and stops the shared timer, even when this method was
            // called directly rather than through fetchLocation.
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    LoadingDialogUtils.dismissLoadingDialogIfShowing()
                    stopTimer()
                    // With autoStop the callback unregisters itself after the first result, so the
                    // listener hears once; without it, updates continue up to the request's
                    // maximum update count.
                    if (autoStop) {
                        LocationServices.getFusedLocationProviderClient(context)
                            .removeLocationUpdates(this)
                    }
                    AppLogger.logInfo("LocationHelper", "onLocationResult: $locationResult")
                    // lastLocation is used when present; otherwise the entry with the greatest
                    // time in locations is chosen.
                    val locationFetched: Location?
                    if (locationResult.lastLocation != null) {
                        AppLogger.logError(
                            "LocationHelper", "Last Location Fetched : " +
                                    locationResult.lastLocation?.latitude + " - " + locationResult.lastLocation?.longitude
                        )
                        locationFoundListener.onLocationResult(locationResult.lastLocation)
                    } else {
                        // Starting from 0 keeps the newest entry: times 100, 250 and 180 select
                        // the one at 250; an entry whose time is 0 is never picked.
                        var time = 0L
                        var location: Location? = null
                        for (loc in locationResult.locations) {
                            AppLogger.logError("LocationHelper", "Location TIME : " + loc.time)
                            if (time < loc.time) {
                                time = loc.time
                                location = loc
                            }
                        }
                        locationFetched = location
                        // Null is reported when locations is empty or every entry has time 0.
                        if (locationFetched == null) locationFoundListener.onLocationResult(null)
                        else {
                            AppLogger.logError(
                                "LocationHelper",
                                "Location Fetched : " + locationFetched.latitude + " - " + locationFetched.longitude
                            )
                            locationFoundListener.onLocationResult(locationFetched)
                        }
                    }
                }
            }
            // Overwritten on every call; fetchLocation depends on reading it before any other
            // request starts.
            lastCallback = callback
            requestLocationUpdates(context, locationRequest, callback)
        }

        @SuppressLint("MissingPermission")
        private fun requestLocationUpdates(
            context: Context,
            request: LocationRequest,
            locationCallback: LocationCallback
        ) {
            // A SecurityException is only printed and the listener is not called; under
            // fetchLocation the timer later reports null.
            try {
                AppLogger.logInfo("LocationHelper", "Starting location updates")
                // A null looper makes the provider deliver callbacks on the calling thread's
                // looper, so the caller's thread needs one.
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(request, locationCallback, null)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        /**
         * The listener always gets a list of zero or one Address. Below API 33 the deprecated
         * blocking call runs on the current thread; from 33 the listener form delivers the result
         * later through onAddressesResult. Any exception thrown here yields an empty list.
         */
        fun getAddressFromLocation(
            context: Context,
            latitude: Double,
            longitude: Double,
            onAddressFoundListener: ListResultListener
        ) {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                // API 33 is where the Geocoder overload taking a GeocodeListener was added.
                if (Build.VERSION.SDK_INT < 33) {
                    @Suppress("DEPRECATION")
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        onAddressFoundListener.onListResult(listOf(addresses[0]))
                    } else {
                        onAddressFoundListener.onListResult(ArrayList<Address>())
                    }
                } else {
                    geocoder.getFromLocation(
                        latitude,
                        longitude,
                        1
                    ) { addresses: List<Address> ->
                        onAddressesResult(onAddressFoundListener, addresses)
                    }
                }
            } catch (ignore: Exception) {
                onAddressFoundListener.onListResult(ArrayList<Address>())
            }
        }

        /**
         * Runs from the API 33 geocoder listener and keeps only the first address, matching the
         * older branch.
         */
        @RequiresApi(33)
        private fun onAddressesResult(
            onAddressFoundListener: ListResultListener,
            addresses: List<Address>
        ) {
            if (!addresses.isEmpty()) {
                val addressObject = addresses[0]
                onAddressFoundListener.onListResult(listOf(addressObject))
            } else {
                onAddressFoundListener.onListResult(ArrayList<Address>())
            }
        }

        /**
         * The argument is the maximum update count, with priority fixed at high accuracy and a
         * 10000 ms interval; 3 allows up to three updates, while 0 or a negative value becomes 1.
         */
        private fun createLocationRequest(request: Int): LocationRequest {
            return LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                10000L
            )
                .setMaxUpdates(if (request > 0) request else 1)
                .build()
        }

        /**
         * When the GPS provider is already on, true is reported at once; otherwise the settings
         * client checks a single-update high-accuracy request with setAlwaysShow(true), and
         * success reports true while failure passes the exception on unchanged.
         */
        fun checkLocationSettings(
            context: Context,
            locationSettingListener: ResultCallback,
        ) {
            if (isGpsEnabled(context)) {
                locationSettingListener.onResult(true, null)
            } else {
                val locationSettingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(createLocationRequest(1))
                    .setAlwaysShow(true)
                    .build()

                val result = LocationServices.getSettingsClient(context)
                    .checkLocationSettings(locationSettingsRequest)
                result.addOnSuccessListener {
                    locationSettingListener.onResult(true, null)
                }
                result.addOnFailureListener { ex ->
                    notifySettingsFailure(locationSettingListener, ex)
                }
            }
        }

        private fun notifySettingsFailure(
            locationSettingListener: ResultCallback,
            ex: Exception
        ) {
            locationSettingListener.onResult(false, ex)
        }
    }
}
