// Stand-in for Firebase Performance's com.google.firebase.perf.config.ConfigResolver (firebase-perf
// is not served): fixed local settings; monitoring follows FirebasePerformance's collection flag.
package com.google.firebase.perf.config;

import com.google.firebase.perf.FirebasePerformance;

public class ConfigResolver {
    private static ConfigResolver instance;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    public boolean isPerformanceMonitoringEnabled() {
        return FirebasePerformance.getInstance().isPerformanceCollectionEnabled();
    }

    /** Minutes a session may last before a new one starts. */
    public long getSessionsMaxDurationMinutes() {
        return 240;
    }

    /** Share of sessions that collect gauges, 0 to 1. */
    public double getSessionsSamplingRate() {
        return 1.0;
    }
}
