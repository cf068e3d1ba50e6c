/*
 * Lets the user pick a point on a Google map, fills editable address fields by reverse-geocoding
 * that point, and returns the coordinates plus the edited address to the caller as an activity
 * result. onCreate reads any earlier address from the intent extras, clears the fields and starts
 * the location permission flow. The map is requested only after permission is granted, and
 * onMapReady then either restores the passed-in point or centres on a default and fetches the
 * device location. Every later point (device fix, map tap, marker drag or Places search result)
 * goes through onLocationFound. That method stores the point in GlobalState.currentLocation,
 * refills the fields and replaces the single marker, and onSubmitClick reads that shared value
 * back when building the result.
 */
package `in`.soltazo.dealer_connect.main.activity

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.window.OnBackInvokedDispatcher
import app.base.BaseActivity
import app.ui.binding.LocationSelectionBinding
import app.callbacks2.ListResultListener
import app.callbacks2.ToggleListener
import app.dialog2.DialogHelper
import app.util.getEditTextString
import app.util.isTextViewEmpty
import app.util.normalizeText
import app.util2.LocationHelper
import app.util2.PermissionHelper
import location.DefaultLocation
import app.util3.AppLogger
import app.util3.GlobalState
import app.util3.KeyboardUtils
import app.util3.ToastUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.models.AddressData

class LocationSelectionActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: LocationSelectionBinding
    /**
     * Stays null until the end of onMapReady, and onLocationFound uses safe calls on it, so a
     * lookup finishing earlier updates the fields but adds no marker and moves no camera.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The one marker on the map; each new location removes it before adding its replacement.
     */
    private var marker: Marker? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Filled only when the launching intent sets HAS_LOCATION_DATA to true, and read in onMapReady
     * to restore the earlier point and fields.
     */
    private var addressData: AddressData? = null
    /**
     * Controls both the search menu item and map-tap selection. Without it, the point changes only
     * through the device fix and marker drags.
     */
    private var hasLocationData = false

    companion object {
        private const val TAG = "SelectLocationActivity"
        /**
         * These keys are used both for the extras the caller passes in and for the result sent
         * back. ADDRESS_GEOLOC holds a "lat,lng" string.
         */
        const val ADDRESS_GEOLOC = "address_geo_loc"
        const val ADDRESS_LINE = "address_line"
        const val ADDRESS_STATE = "address_state"
        const val ADDRESS_CITY = "address_city"
        const val ADDRESS_ZIP = "address_ZIP"
        const val HAS_LOCATION_DATA = "has_loc_data"
        /**
         * Tags the Places autocomplete launch so onActivityResult can pick out its result.
         */
        private const val REQUEST_CODE_AUTOCOMPLETE = 902
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.locationToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.locationToolbar.setNavigationOnClickListener { view -> this.onBackClick(view) }
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        if (intent.run { hasExtra(HAS_LOCATION_DATA) && getBooleanExtra(HAS_LOCATION_DATA, false) }) {
            hasLocationData = true
            // Each extra is copied as it stands, so a missing one leaves the matching field null.
            addressData = AddressData().apply {
                geoLoc = intent.getStringExtra(ADDRESS_GEOLOC)
                address = intent.getStringExtra(ADDRESS_LINE)
                city = intent.getStringExtra(ADDRESS_CITY)
                state = intent.getStringExtra(ADDRESS_STATE)
                pinCode = intent.getStringExtra(ADDRESS_ZIP)
            }
        } else {
            hasLocationData = false
        }

        binding.selectLocationButton.setOnClickListener { view -> this.onSubmitClick(view) }
        // Called with null, it clears every field and hides the submit button until some location
        // produces an address.
        fillAddressFields(null)
        // Nothing on the map loads until this flow reaches the listener's onClose path.
        requestLocationPermissions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_location_menu, menu)
        // The search item exists in the menu but is shown only when earlier location data was
        // passed in.
        menu.findItem(R.id.searchMenu).isVisible = hasLocationData
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Checks hasLocationData again, so the search cannot open even if the item were triggered
        // while hidden.
        if (R.id.searchMenu == item.itemId && hasLocationData) {
            launchPlacesSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onBackClick(view: View?) {
        // Goes through the dispatcher so any registered back callbacks run, rather than calling
        // finish directly.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSubmitClick(view: View?) {
        // Hides the keyboard from whichever view holds focus, so the toast below is not covered.
        binding.root.findFocus()?.let { focus ->
            KeyboardUtils.hideKeyboardFromView(focus, focus.context)
        }
        when {
            // The checks run in order and only the first failing one shows a toast. Nothing is
            // returned until every check passes.
            GlobalState.currentLocation == null -> ToastUtils.showShortToast(
                getString(R.string.select_location_to_continue)
            )

            binding.addressField.isTextViewEmpty() -> ToastUtils.showShortToast(
                getString(R.string.address_can_not_be_empty)
            )

            binding.cityField.isTextViewEmpty() -> ToastUtils.showShortToast(
                getString(R.string.city_can_not_be_empty)
            )

            binding.stateField.isTextViewEmpty() -> ToastUtils.showShortToast(
                getString(R.string.state_can_not_be_empty)
            )

            // The pin code must be exactly six characters, so "56001" (five characters) fails
            // here.
            binding.pinCodeField.isTextViewEmpty() || binding.pinCodeField.getEditTextString().length != 6 -> ToastUtils.showShortToast(
                getString(R.string.enter_valid_pin_code)
            )

            else -> {
                // Built as "latitude,longitude", for example 12.97 and 77.59 give "12.97,77.59".
                // onMapReady splits this same format on the comma when the activity is reopened
                // with it.
                val intent = Intent().apply {
                    putExtra(
                        ADDRESS_GEOLOC,
                        "${
                            with(GlobalState.currentLocation) {
                                this?.latitude
                            }
                        },${with(GlobalState.currentLocation) { this?.longitude }}"
                    )
                    putExtra(ADDRESS_LINE, binding.addressField.getEditTextString())
                    putExtra(ADDRESS_CITY, binding.cityField.getEditTextString())
                    putExtra(ADDRESS_STATE, binding.stateField.getEditTextString())
                    putExtra(ADDRESS_ZIP, binding.pinCodeField.getEditTextString())
                }
                // The result carries the geo string and the four field texts as the user left
                // them, not the geocoded originals.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initMap() {
        // This activity is the callback, so onMapReady runs once the map is ready.
        mapFragment?.getMapAsync(this)
    }

    private fun onLocationFound(latLng: LatLng) {
        AppLogger.logInfo(TAG, "LOCATION_FOUND : $latLng")
        // LocationHelper returns the reverse-geocoded results as an untyped list, cast to Address
        // below. All view and map work is posted to the main thread.
        LocationHelper.getAddressFromLocation(this, with(latLng) { latitude }, with(latLng) { longitude }, object : ListResultListener {
            override fun onListResult(list: MutableList<Any?>) {
                @Suppress("UNCHECKED_CAST") val addresses = list as List<Address>
                runOnUiThread {
                    // Stored before any view changes. onSubmitClick requires this value and builds
                    // the geo string from it.
                    GlobalState.currentLocation = latLng
                    // If there is a first address, it fills the fields and its first line becomes
                    // the marker title. With no address, the title is "Unnamed Location" and the
                    // fields are cleared, but the submit button stays visible, unlike
                    // fillAddressFields(null), which hides it.
                    val locality = addresses.firstOrNull()?.let { address ->
                        fillAddressFields(address)
                        address.getAddressLine(0) ?: "Unnamed Location"
                    } ?: "Unnamed Location".also {
                        // No address for this point: keep the button shown but clear the fields
                        binding.selectLocationButton.visibility = View.VISIBLE
                        binding.addressField.setText("")
                        binding.cityField.setText("")
                        binding.stateField.setText("")
                        binding.pinCodeField.setText("")
                    }
                    // Removing the old marker first keeps exactly one marker for the current
                    // point.
                    marker?.remove()
                    marker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .title(locality)
                            .draggable(true)
                    )
                    // Centres on the point first, then animates the zoom to level 16.
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    googleMap?.animateCamera(CameraUpdateFactory.zoomTo(16f))
                }
            }

        })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search that returns data is handled, and a place without coordinates
        // is ignored.
        if (requestCode == REQUEST_CODE_AUTOCOMPLETE && resultCode == RESULT_OK && data != null) {
            Autocomplete.getPlaceFromIntent(data).latLng?.let { onLocationFound(it) }
        }
    }

    private fun onCameraMoved(cameraPosition: LatLng) {
        AppLogger.logInfo(TAG, "CAMERA_POSITION : $cameraPosition")
        // Only logs and forwards the point. Its callers are map taps and marker drag ends, not
        // camera movement.
        onLocationFound(cameraPosition)
    }

    private fun launchPlacesSearch() {
        // Places is initialised at most once per process, with a key formed by joining two string
        // resources.
        if (!Places.isInitialized()) {
            Places.initialize(
                this, String.format(
                    "%s%s",
                    getString(R.string.google_maps_key_1),
                    getString(R.string.google_maps_key_2)
                )
            )
        }
        try {
            // LAT_LNG is the field onActivityResult relies on. The other fields are requested but
            // not read here.
            val fields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE)
        } catch (e: Exception) {
            // If building or launching the autocomplete screen fails, the error is logged and no
            // search opens.
            AppLogger.logError("PLACES ERROR", e.message)
        }
    }

    /**
     * A non-null address fills the fields from its first address line, locality, admin area and
     * postal code, and shows the button. Null clears all fields and hides the button.
     */
    private fun fillAddressFields(place: Address?) {
        place?.let {
            binding.selectLocationButton.visibility = View.VISIBLE
            binding.addressField.setText(it.getAddressLine(0))
            binding.cityField.setText(it.locality)
            binding.stateField.setText(it.adminArea)
            binding.pinCodeField.setText(it.postalCode)
        } ?: run {
            binding.selectLocationButton.visibility = View.GONE
            binding.addressField.setText("")
            binding.cityField.setText("")
            binding.stateField.setText("")
            binding.pinCodeField.setText("")
        }
    }

    private fun requestLocationPermissions() {
        // The listener has three outcomes, and this method calls itself again from some dialog
        // paths, so the request repeats until the user grants it or leaves.
        requestPermissions(object : ToggleListener {
            override fun onOpen() {
                // This path shows the denial toast and leaves the screen.
                ToastUtils.showShortToast(resources.getString(R.string.location_deny))
                onBackPressedDispatcher.onBackPressed()
            }

            override fun onToggled(showRequest: Boolean) {
                // When showRequest is true, a dialog offers to ask again. Otherwise it offers the
                // app settings screen, passing a block that reruns the request.
                if (showRequest) {
                    DialogHelper.showConfirmDialog(
                        this@LocationSelectionActivity,
                        resources.getString(R.string.location_permission_required),
                        resources.getString(android.R.string.ok),
                        resources.getString(android.R.string.cancel),
                        { _, _ -> requestLocationPermissions() },
                        { _, _ ->
                            onBackPressedDispatcher.onBackPressed()
                        }
                    )
                } else {
                    DialogHelper.showConfirmDialog(
                        this@LocationSelectionActivity,
                        resources.getString(R.string.location_permission_settings),
                        resources.getString(R.string.goto_settings),
                        resources.getString(android.R.string.cancel),
                        { _, _ ->
                            openAppSettings {
                                requestLocationPermissions()
                            }
                        },
                        { _, _ ->
                            ToastUtils.showShortToast(resources.getString(R.string.location_deny))
                            onBackPressedDispatcher.onBackPressed()
                        }
                    )
                }
            }

            override fun onClose() {
                // This is the only place initMap is called, so the map loads only through this
                // path.
                initMap()
            }
        }).launch(PermissionHelper.LOCATION_PERMISSIONS)
    }

    private fun fetchCurrentLocation() {
        // A null location opens a dialog whose retry calls this method again and whose cancel
        // leaves the screen. Each failure therefore waits for the user.
        LocationHelper.fetchLocation(this, 1) { location ->
            location?.let {
                onLocationFound(
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                )
            } ?: DialogHelper.showConfirmDialog(
                this,
                getString(R.string.can_not_fetch_your_location_please_try_again),
                getString(R.string.retry),
                getString(R.string.cancel),
                { _, _ -> fetchCurrentLocation() },
                { _, _ ->
                    onBackPressedDispatcher.onBackPressed()
                }
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.apply {
            // Buildings and traffic layers are turned off, indoor maps are enabled, and the map
            // toolbar is hidden.
            isBuildingsEnabled = false
            isIndoorEnabled = true
            uiSettings.isMapToolbarEnabled = false
            isTrafficEnabled = false
        }

        // There are three cases. Passed-in data with a valid geo string restores that point.
        // Invalid or absent data centres on the default location and then fetches the device fix.
        addressData?.let { addressData ->
            if (LocationHelper.isValidLocation(addressData.geoLoc)) {
                addressData.geoLoc?.let {
                    // Splits the stored "lat,lng" string, so "12.97,77.59" gives LatLng(12.97,
                    // 77.59). This depends on isValidLocation having accepted the string first.
                    val latLng =
                        LatLng(
                            it.split(",")[0].toDouble(),
                            it.split(",")[1].toDouble()
                        )
                    // Uses the parameter rather than the field, because the googleMap field is
                    // assigned only at the end of this method.
                    marker = googleMap.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .title(addressData.address ?: "")
                            .draggable(true)
                    )
                    // Restoring sets the shared point, so the user can submit right away without
                    // moving the marker.
                    GlobalState.currentLocation = latLng
                    binding.selectLocationButton.visibility = View.VISIBLE
                    binding.addressField.setText(addressData.address.normalizeText())
                    binding.cityField.setText(addressData.city.normalizeText())
                    binding.stateField.setText(addressData.state.normalizeText())
                    binding.pinCodeField.setText(addressData.pinCode.normalizeText())
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(16f))
                }
            } else {
                // The camera waits at the default location while the device fix is fetched.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(DefaultLocation.getLocation()))
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(16f))
                fetchCurrentLocation()
            }
        } ?: run {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(DefaultLocation.getLocation()))
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(16f))
            fetchCurrentLocation()
        }

        if (hasLocationData) {
            // Tapping the map selects a new point only when earlier location data was passed in.
            googleMap.setOnMapClickListener { latLng ->
                onCameraMoved(latLng)
            }
        }

        // Dropping a dragged marker looks up the address at its new position.
        googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(dragged: Marker) {}

            override fun onMarkerDrag(dragged: Marker) {}

            override fun onMarkerDragEnd(dragged: Marker) {
                // Only the drop position is used. Intermediate drag positions trigger no lookups.
                onCameraMoved(dragged.position)
            }
        })

        // Assigned last. Until this line, onLocationFound's googleMap calls do nothing.
        this.googleMap = googleMap
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        // Each request for the back dispatcher also clears the shared location and the restored
        // address data.
        GlobalState.currentLocation = null
        addressData = null
        return super.getOnBackInvokedDispatcher()
    }
}
