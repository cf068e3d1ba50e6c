/*
 * Api client builder that turns connection settings, a looper and connection callbacks into a
 * SignInClientImpl for the sign-in API.
 */
package auth.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

final class AuthClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    /**
     * Builds a SignInClientImpl from the settings. The client's options come from
     * buildOptions(settings), not from obj.
     */
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object obj,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        // The cast throws ClassCastException when obj is not an AuthOptions; a null obj passes.
        AuthOptions options = (AuthOptions) obj;
        // The options bundle is derived from settings by createBundleFromClientSettings, and true
        // is passed as the third argument.
        SignInClientImpl client = new SignInClientImpl(context, looper, true, settings, SignInClientImpl.createBundleFromClientSettings(settings), callbacks, listener);
        return client;
    }
}
