// Stand-in for play-services-location's com.google.android.gms.location.Priority (the library is
// replaced here, its provider being the absent Google Play services app): the priority constant the
// app passes to LocationRequest.Builder.
package com.google.android.gms.location;

public @interface Priority {
    int PRIORITY_HIGH_ACCURACY = 100;
}
