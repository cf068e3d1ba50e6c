// Stand-in for play-services-measurement-api's com.google.android.gms.measurement.api
// .AppMeasurementSdk (Firebase/measurement is stood in for as a whole): keeps user properties and
// conditional user properties in memory and writes logged events to the log; nothing is sent.
package com.google.android.gms.measurement.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppMeasurementSdk {
    private static final int MAX_USER_PROPERTIES = 25;
    private static AppMeasurementSdk instance;

    private final Map<String, Object> userProperties = new HashMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();

    public static synchronized AppMeasurementSdk getInstance(Context context, String origin, String appId,
            String appInstanceId, Bundle params) {
        if (instance == null) {
            instance = new AppMeasurementSdk();
        }
        return instance;
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        Log.d("AppMeasurementSdk", origin + " " + name + " " + params);
    }

    public synchronized void setUserProperty(String origin, String name, Object value) {
        userProperties.put(name, value);
    }

    /**
     * Origin and includeInternal are ignored, while the library's SDK uses includeInternal to
     * decide whether internal properties come back.
     */
    public synchronized Map<String, Object> getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if (propertyNamePrefix == null || entry.getKey().startsWith(propertyNamePrefix)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public synchronized void setConditionalUserProperty(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(conditionalUserProperty);
    }

    public synchronized void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
        conditionalUserProperties.removeIf(b -> userPropertyName.equals(b.getString("name")));
    }

    public synchronized List<Bundle> getConditionalUserProperties(String origin, String propertyNamePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle bundle : conditionalUserProperties) {
            String name = bundle.getString("name");
            if ((origin == null || origin.equals(bundle.getString("origin")))
                    && (propertyNamePrefix == null || (name != null && name.startsWith(propertyNamePrefix)))) {
                result.add(bundle);
            }
        }
        return result;
    }
}
