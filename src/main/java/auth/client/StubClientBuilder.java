/*
 * Client builder whose buildClient rejects a null options object before reading the Play services
 * version code.
 */
package auth.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

final class StubClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context,  Looper looper,  ClientSettings settings,  Object obj,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        // A null obj throws NullPointerException here, before anything else runs.
        java.util.Objects.requireNonNull(obj);
        int i = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        throw null;
    }
}
