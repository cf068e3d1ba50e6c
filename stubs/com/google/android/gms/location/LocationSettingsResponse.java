// Stand-in for play-services-location's com.google.android.gms.location.LocationSettingsResponse (the
// library is replaced here, its provider being the absent Google Play services app): the success of
// SettingsClient.checkLocationSettings.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
