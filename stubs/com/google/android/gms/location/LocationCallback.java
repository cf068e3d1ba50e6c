// Stand-in for play-services-location's com.google.android.gms.location.LocationCallback (the
// library is replaced here, its provider being the absent Google Play services app): receives the
// fixes of FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
