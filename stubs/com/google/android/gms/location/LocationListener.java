// Stand-in for play-services-location's com.google.android.gms.location.LocationListener (the
// library is replaced here, its provider being the absent Google Play services app): receives the
// fixes of FusedLocationProviderApi.requestLocationUpdates.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
