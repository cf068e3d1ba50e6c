// Stand-in for the measurement-api listener wrapper com.google.firebase.analytics.connector.internal
// .zzg (origin "clx"; Firebase/measurement is stood in for as a whole): holds the listener.
package com.google.firebase.analytics.connector.internal;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class zzg {
    private final AnalyticsConnector.AnalyticsConnectorListener listener;

    public zzg(AppMeasurementSdk measurement, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
    }
}
