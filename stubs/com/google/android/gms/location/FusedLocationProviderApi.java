// Stand-in for play-services-location's com.google.android.gms.location.FusedLocationProviderApi
// (the GoogleApiClient form of the fused provider, answered by the Google Play services app, absent
// here): the same platform GPS updates as FusedLocationProviderClient, for a LocationListener.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {
    FusedLocationProviderApi() {
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        new FusedLocationProviderClient(client.getContext()).request(listener, request, listener::onLocationChanged, null);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        new FusedLocationProviderClient(client.getContext()).remove(listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
