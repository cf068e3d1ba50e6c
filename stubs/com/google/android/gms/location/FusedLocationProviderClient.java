// Stand-in for play-services-location's com.google.android.gms.location.FusedLocationProviderClient
// (the fused provider runs in the Google Play services app, absent here). Requests go to the
// platform LocationManager's GPS provider: its last fix, when it has one, is handed first (as the
// fused provider hands the fix it holds), then each new fix, on the given looper (the calling
// thread's when null), until the request's number of updates is reached or the updates are removed.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class FusedLocationProviderClient {
    /** The platform listener of each callback, shared by every client as the fused provider's are. */
    private static final Map<Object, android.location.LocationListener> REQUESTS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = context.getSystemService(LocationManager.class);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        request(callback, request, location -> callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location))), looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        remove(callback);
        return Tasks.forResult(null);
    }

    void request(Object key, LocationRequest request, Consumer<Location> receiver, Looper looper) {
        remove(key);
        Looper on = looper != null ? looper : Looper.myLooper();
        android.location.LocationListener listener = new android.location.LocationListener() {
            private int updates;

            @Override
            public void onLocationChanged(Location location) {
                if (REQUESTS.get(key) != this) return;
                if (++updates >= request.getMaxUpdates()) remove(key);
                receiver.accept(location);
            }
        };
        REQUESTS.put(key, listener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, on);
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) new Handler(on).post(() -> listener.onLocationChanged(last));
    }

    void remove(Object key) {
        android.location.LocationListener listener = REQUESTS.remove(key);
        if (listener != null) locationManager.removeUpdates(listener);
    }
}
