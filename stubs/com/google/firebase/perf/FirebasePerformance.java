// Stand-in for Firebase Performance's com.google.firebase.perf.FirebasePerformance (firebase-perf
// is not served): hands out local traces and keeps the collection flag; nothing is sent.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    /**
     * Starts false here, so collection reads as off until set; the library reports it on unless
     * the app has turned it off.
     */
    private volatile boolean performanceCollectionEnabled;

    private FirebasePerformance() {
    }

    /**
     * Ignores every argument and is not the object getInstance returns; the library's constructor
     * wires these into its config and session handling.
     */
    public FirebasePerformance(FirebaseApp firebaseApp, Provider remoteConfigComponentProvider,
            FirebaseInstallationsApi firebaseInstallationsApi, Provider transportFactoryProvider,
            RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        performanceCollectionEnabled = enable;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
