// Stand-in for the Places SDK's com.google.android.libraries.places.api.Places: the real SDK
// needs an API key and Google's servers. Records that it was initialised.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }
}
