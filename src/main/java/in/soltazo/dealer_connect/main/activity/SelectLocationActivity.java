/*
 * Lets the user choose a place on a map and leaves the choice in GlobalState for other screens.
 * onCreate clears the shared selection and asks for location permission. Once the flow reaches
 * onClose, the map loads and a location client connects. The first fix, or a location passed to
 * start, is reverse geocoded, marked and stored. After that, a map tap or a Places search result
 * replaces the marker and the selection. The select button finishes with the choice kept, and back
 * clears it. Each path writes selectedId (address text) and currentLocation (coordinates)
 * together.
 */
package in.soltazo.dealer_connect.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import app.base.BaseActivity;
import app.callbacks2.ToggleListener;
import kotlin.Unit;
import app.dialog2.DialogHelper;
import app.util2.PermissionHelper;
import app.util3.AppLogger;
import app.util3.GlobalState;
import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SelectLocationActivity extends BaseActivity 
implements
OnMapReadyCallback,
LocationListener,
GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener
{

  @BindView(R.id.search_text)
  TextView locationSearch;

  @BindView(R.id.back_arrow_map)
  ImageView back_arrow;

  @BindView(R.id.select_location_button)
  Button selectLocationButton;

  @BindView(R.id.clear_search_text)
  ImageView clearSearchText;

  /**
   * Written only by start and never reset here; onLocationChanged uses it in place of the device
   * fix when it is set.
   */
  private static LatLng pendingLocation;
  /**
   * Centre of the opening camera, shown at zoom 9 before any location is known.
   */
  public final LatLng defaultLocation;
  /**
   * Result of the last reverse geocode in onLocationChanged; at most one address is requested.
   */
  private List addresses;
  private Geocoder geocoder;
  private GoogleMap map;
  private SupportMapFragment mapFragment;
  private Marker marker;

  private GoogleApiClient googleApiClient;

  /**
   * name is used only as the marker title, while address becomes selectedId and the shown text. latLng
   * must be non-null, since it is dereferenced.
   */
  private void setSelectedPlace(String name, String address ,  LatLng latLng) {

    GlobalState.selectedId = address;

    GlobalState.currentLocation = latLng;

    updateLocationText(GlobalState.selectedId);

    Marker marker = this.marker;

    // The old marker is removed before the map check, so with no map yet the selection and text
    // still update but nothing is drawn.
    if (marker != null) {
      marker.remove();
    }
    if (this.map != null) {

      LatLng latLng2 = new LatLng(latLng.latitude, latLng.longitude);
      MarkerOptions position = new MarkerOptions().position(latLng2);
      position.title(name);
      this.marker = this.map.addMarker(position.visible(true));
      // Uses the same zoom 20 as onLocationChanged.
      this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng2, 20.0f));
    }
  }

  /**
   * The select button is GONE while the text is empty and VISIBLE otherwise. This keeps an
   * empty pick from being confirmed.
   */
  private void updateLocationText(String str) {
    this.locationSearch.setText(str);
    if (TextHelper.isEmptyView(this.locationSearch)) {
      this.selectLocationButton.setVisibility(View.GONE);
    } else {
      this.selectLocationButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Called from the permission listener's retry paths to launch the request again.
   */
  static void requestLocationPermission(SelectLocationActivity selectLocationActivity) {
    selectLocationActivity.checkLocationPermission();
  }

  /**
   * Reached only from the listener's onClose, the single path in this class that loads the map.
   */
  static void initMapAsync(SelectLocationActivity selectLocationActivity) {
    selectLocationActivity.loadMap();
  }

  /**
   * Launches the location permission request, and the listener decides what follows. onOpen shows
   * the denial message and leaves. onToggled(true) offers a retry dialog. onToggled(false) offers
   * app settings, and the settings callback asks again. onClose loads the map. Each cancel button
   * leaves the screen.
   */
  private void checkLocationPermission() {
    requestPermissions(new ToggleListener() {

      private void onRetryClicked(DialogInterface dialogInterface, int i) {
        SelectLocationActivity.requestLocationPermission(SelectLocationActivity.this);
      }

      private void onCancelClicked(DialogInterface dialogInterface, int i) {
        SelectLocationActivity.this.onBackPressed();
      }

      private Unit retryPermissionRequest() {
        SelectLocationActivity.requestLocationPermission(SelectLocationActivity.this);
        return Unit.INSTANCE;
      }

      private void onSettingsClicked(DialogInterface dialogInterface, int i) {
        // The callback given here runs the permission request again.
        SelectLocationActivity.this.openAppSettings(() -> {
          return retryPermissionRequest();
        });
      }

      private void onSettingsCancelled(DialogInterface dialogInterface, int i) {
        SelectLocationActivity.this.onBackPressed();
      }

      @Override
      public void onOpen() {


        ToastUtils.showShortToast(SelectLocationActivity.this.getResources().getString(R.string.location_deny));
        SelectLocationActivity.this.onBackPressed();
      }

      @Override
      public void onToggled(boolean z) {
        if (z) {

          SelectLocationActivity selectLocationActivity = SelectLocationActivity.this;

          DialogHelper.showConfirmDialog(selectLocationActivity, selectLocationActivity.getResources().getString(R.string.location_permission_required), SelectLocationActivity.this.getResources().getString(android.R.string.ok), SelectLocationActivity.this.getResources().getString(android.R.string.cancel), (dialogInterface, i) -> {
            onRetryClicked(dialogInterface, i);
          }, (dialogInterface, i) -> {
            onCancelClicked(dialogInterface, i);
          });
          return;
        }
        SelectLocationActivity selectLocationActivity2 = SelectLocationActivity.this;
        DialogHelper.showConfirmDialog(selectLocationActivity2, selectLocationActivity2.getResources().getString(R.string.location_permission_settings), SelectLocationActivity.this.getResources().getString(R.string.goto_settings), SelectLocationActivity.this.getResources().getString(android.R.string.cancel), (dialogInterface, i) -> {
          onSettingsClicked(dialogInterface, i);
        }, (dialogInterface, i) -> {
          onSettingsCancelled(dialogInterface, i);
        });
      }

      @Override
      public void onClose() {
        SelectLocationActivity.initMapAsync(SelectLocationActivity.this);
      }

    }).launch(PermissionHelper.LOCATION_PERMISSIONS);
  }


  public SelectLocationActivity() {
    this.defaultLocation = new LatLng(12.97912d, 77.5913d);
    this.addresses = new ArrayList();
  }


  private void onBackClicked(View view) {
    onBackPressed();
  }


  private void onSearchClicked(View view) {
    openPlaceAutocomplete();
  }

  /**
   * Finishing directly, rather than through onBackPressed, keeps the selection in GlobalState for
   * the caller.
   */
  private void onSelectClicked(View view) {
    finish();
  }

  /**
   * Handles a map tap. It stores the tapped point, clears every map overlay, then reverse geocodes
   * the point; getAddressFromLatLng also draws the new marker. A blank address is shown as Unnamed
   * Location, while selectedId keeps the blank text.
   */
  private void onCameraMoved(LatLng latLng) {
    AppLogger.logInfo("SelectLocationActivity", "CAMERA_POSITION : " + latLng.toString());
    GlobalState.currentLocation = latLng;
    this.map.clear();
    // Geocoder errors are caught inside getAddressFromLatLng. This catch covers anything else,
    // leaving currentLocation set and the text unchanged.
    try {
      Location location = new Location("");
      location.setLatitude(GlobalState.currentLocation.latitude);
      location.setLongitude(GlobalState.currentLocation.longitude);

      LatLng latLng2 = GlobalState.currentLocation;
      String addressFromLatLng = getAddressFromLatLng(latLng2.latitude, latLng2.longitude);

      GlobalState.selectedId = addressFromLatLng;
      if (!TextHelper.isNullOrBlank(addressFromLatLng)) {
        updateLocationText(addressFromLatLng);
      } else {
        updateLocationText("Unnamed Location");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A null map fragment means the map never loads, and so no location client is ever built.
   */
  private void loadMap() {
    SupportMapFragment supportMapFragment = this.mapFragment;
    if (supportMapFragment != null) {
      supportMapFragment.getMapAsync(this);
    }
  }

  /**
   * The location goes through the static field, not the intent. Null makes the screen use the
   * device fix.
   */
  public static void start(Context context, LatLng latLng) {
    Intent intent = new Intent(context, SelectLocationActivity.class);
    pendingLocation = latLng;
    context.startActivity(intent);
  }

  /**
   * Places is initialised on first use with a key joined from two string resources. The search
   * asks for id, name, address and coordinates, and prefills the current text when
   * isValidLocationName accepts it. The result returns to onActivityResult with request code 901.
   */
  private void openPlaceAutocomplete() {
    if (!Places.isInitialized()) {
      Places.initialize(this, String.format("%s%s", getString(R.string.google_maps_key_1), getString(R.string.google_maps_key_2)));
    }

    try {
      List asList = Arrays.asList(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG});

      Autocomplete.IntentBuilder intentBuilder = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, asList);

      if (TextHelper.isValidLocationName(TextHelper.getTrimmedViewText(this.locationSearch))) {
        intentBuilder.setInitialQuery(TextHelper.getTrimmedViewText(this.locationSearch));
      }

      startActivityForResult(intentBuilder.build(this), 901);

    } catch (Exception e) {
      // If building the intent fails, the error is logged and the tap does nothing.
      AppLogger.logError("PLACES ERROR", e.getMessage());
    }
  }

  /**
   * Handles a fix, then removes location updates at the end, so the map centres once rather than
   * following the device. A location passed to start takes the place of the fix; with start(ctx,
   * null), the fix itself is marked.
   */
  @Override
  public void onLocationChanged(Location location) {
    AppLogger.logInfo("SelectLocationActivity", "LOCATION_CHANGED : " + location.toString());
    Marker marker2 = this.marker;

    if (marker2 != null) {
      marker2.remove();
    }

    LatLng latLng = pendingLocation;

    if (latLng == null) {

      latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    MarkerOptions position = new MarkerOptions().position(latLng);

    try {

      this.addresses = this.geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

    } catch (Exception unused) {

    }
    List list = this.addresses;
    // A null or empty geocoder result is labelled Unnamed Location in the title, selectedId and
    // text.
    if (list == null || list.isEmpty()) {

      GlobalState.selectedId = "Unnamed Location";

      position.title("Unnamed Location");
      this.marker = this.map.addMarker(position.visible(true));

    } else {

      String addressLine = ((Address) this.addresses.get(0)).getAddressLine(0);

      position.title(addressLine);
      this.marker = this.map.addMarker(position.visible(true));

      GlobalState.selectedId = addressLine;
    }
    GlobalState.currentLocation = latLng;
    updateLocationText(GlobalState.selectedId);
    this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20.0f));
    GoogleApiClient googleApiClient2 = this.googleApiClient;
    if (googleApiClient2 != null) {
      LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient2, this);
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.map = googleMap;
    // On API 23 and later the client and the my-location layer need fine location granted at
    // runtime. Below that, both are set up without a check.
    if (Build.VERSION.SDK_INT >= 23) {

      if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
        buildGoogleApiClient();
        this.map.setMyLocationEnabled(true);
      }
    } else {
      buildGoogleApiClient();
      this.map.setMyLocationEnabled(true);
    }
    // Move the map's my-location button to the bottom of the map
    try {
      // If any lookup or cast here fails, the exception is caught and the layout is left as it
      // was.
      View findViewById = ((View) this.mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));

      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById.getLayoutParams();

      layoutParams.addRule(10, 0);
      layoutParams.addRule(12, -1);
      layoutParams.setMargins(0, 0, 30, 210);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The camera starts on defaultLocation at zoom 9 and moves closer once a fix or a pick
    // arrives.
    this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(this.defaultLocation, 9.0f));
    // Only a tap reselects; dragging the map changes nothing.
    this.map.setOnMapClickListener(latLng -> {
      onCameraMoved(latLng);
    });
  }

  @Override
  public void onConnectionSuspended(int i) {
  }

  /**
   * Suspended and failed connections are ignored, so no fix arrives, and the text stays empty
   * until the user taps or searches.
   */
  @Override
  public void onConnectionFailed(ConnectionResult i) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    // 901 is the Places search. Null data shows the failure toast whatever the result code.
    if (requestCode == 901) {

      KeyboardUtils.hideKeyboard(this);

      if (data != null) {

        // A good pick replaces the marker and the selection. Any exception while reading the
        // place, such as a null coordinate dereferenced in setSelectedPlace, shows the failure
        // toast.
        if (resultCode == RESULT_OK) {

          try {

            Place placeFromIntent = Autocomplete.getPlaceFromIntent(data);

            AppLogger.logError("places data", placeFromIntent.getAddress() + "  -- " + placeFromIntent.getLatLng());

            setSelectedPlace(placeFromIntent.getName(), placeFromIntent.getAddress(), placeFromIntent.getLatLng());

          } catch (Exception unused) {
            ToastUtils.showShortToast("Failed to pick location. Please try again.");
          }
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
          Status statusFromIntent = Autocomplete.getStatusFromIntent(data);

          AppLogger.logInfo("SelectLocationActivity", statusFromIntent.getStatusMessage());
        }

      } else {

        ToastUtils.showShortToast("Failed to pick location. Please try again.");

      }
    }
  }

  @Override
  public void onBackPressed() {
    // Clearing both shared fields before leaving tells the caller nothing was chosen; only the
    // select button keeps them.
    GlobalState.currentLocation = null;
    GlobalState.selectedId = null;
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {


    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_select_location);
    ButterKnife.bind(this);
    // Drops any selection left from an earlier visit, so whatever the caller reads comes from this
    // one.
    GlobalState.selectedId = null;
    GlobalState.currentLocation = null;

    mapFragment = (SupportMapFragment) getSupportFragmentManager()
      .findFragmentById(R.id.map);
    geocoder = new Geocoder(this, Locale.getDefault());

    back_arrow.setOnClickListener(view -> onBackClicked(view));

    locationSearch.setOnClickListener(view -> onSearchClicked(view));

    selectLocationButton.setOnClickListener(view -> onSelectClicked(view));

    // Empty text hides the select button until a location is set.
    updateLocationText("");

    // onMapReady, and with it location updates, follows only from the permission listener's
    // onClose.
    checkLocationPermission();
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  protected void onDestroy() {
    // Stops updates and disconnects so that the client's callbacks no longer reach this activity
    // once it is destroyed.
    releaseGoogleApiClient();
    super.onDestroy();
  }

  private void releaseGoogleApiClient() {
    if (this.googleApiClient != null) {
      // Updates are removed only while connected, but disconnect runs either way and the field is
      // nulled, so a second call does nothing.
      if (this.googleApiClient.isConnected()) {
        LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
      }
      this.googleApiClient.disconnect();
      this.googleApiClient = null;
    }
  }


  @Override
  public void onConnected(Bundle bundle) {
    // Asks for balanced-power fixes every second; onLocationChanged removes the updates after it
    // handles a fix. The permission is checked again before subscribing.
    LocationRequest create = new LocationRequest();
    create.setInterval(1000);
    create.setFastestInterval(1000);
    create.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
      LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, create, this);
    }
  }

  /**
   * Reverse geocodes (d, d2) with a new Geocoder and, as a side effect, replaces the map marker
   * with one titled by the result. No result or a geocoder error returns Unnamed Location;
   * otherwise it returns the first address line of the single result requested. map must already
   * be set.
   */
  public String getAddressFromLatLng(double d, double d2) {


    List<Address> list;
    Geocoder geocoder2 = new Geocoder(this, Locale.getDefault());

    LatLng latLng = new LatLng(d, d2);
    MarkerOptions position = new MarkerOptions().position(latLng);
    try {

      list = geocoder2.getFromLocation(d, d2, 1);
    } catch (Exception unused) {
      list = null;
    }
    Marker marker2 = this.marker;

    if (marker2 != null) {
      marker2.remove();
    }
    if (list == null || list.size() <= 0) {

      position.title("Unnamed Location");
      this.marker = this.map.addMarker(position.visible(true));
      return "Unnamed Location";
    }

    String addressLine = list.get(0).getAddressLine(0);

    position.title(addressLine);
    this.marker = this.map.addMarker(position.visible(true));
    return addressLine;
  }

  protected synchronized void buildGoogleApiClient() {
    // Releases any earlier client first, so repeated onMapReady calls leave a single client;
    // connection results come back to onConnected and onConnectionFailed.
    releaseGoogleApiClient();
    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);

    builder.addConnectionCallbacks(this);
    builder.addOnConnectionFailedListener(this);
    builder.addApi(LocationServices.API);
    this.googleApiClient = builder.build();
    this.googleApiClient.connect();

  }

}
