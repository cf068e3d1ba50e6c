package auth.client;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;
import signin.AuthClientImpl;

final class StubClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    /**
     * This method never returns a client. Every call ends in the NullPointerException raised by
     * throw null.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context,  Looper looper,  ClientConfig settings,  Object obj,
            com.google.android.gms.common.api.c_2.b_2 callbacks, com.google.android.gms.common.api.c_2.c_3 listener) {
        android.support.v4.media.session.b_2.a(obj);
        int i = AuthClientImpl.VERSION_CODE;
        throw null;
    }
}
