package auth.client;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;
import signin.AuthClientImpl;

final class AuthClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    /**
     * Builds an AuthClientImpl from the settings. The client's options come from
     * buildOptions(settings), not from obj.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context, Looper looper, ClientConfig settings, Object obj,
            com.google.android.gms.common.api.c_2.b_2 callbacks, com.google.android.gms.common.api.c_2.c_3 listener) {
        // A non-null obj of any other type fails here with ClassCastException.
        AuthOptions options = (AuthOptions) obj;
        AuthClientImpl client = new AuthClientImpl(context, looper, true, settings, AuthClientImpl.buildOptions(settings), callbacks, listener);
        return client;
    }
}
