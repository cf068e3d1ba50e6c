// Stand-in for firebase-analytics' com.google.firebase.analytics.FirebaseAnalytics: the real one
// rests on firebase-common and Play services measurement. It accepts the setting it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        Log.d("FirebaseAnalytics", "collection enabled: " + enabled);
    }
}
