// Stand-in for firebase-measurement-connector's com.google.firebase.analytics.connector
// .AnalyticsConnector (Firebase is stood in for as a whole), which analytics/bridge's copy of the
// connector implements.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, Object value);

    Map<String, Object> getUserProperties(boolean includeInternal);

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty);

    void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix);

    int getMaxUserProperties(String origin);

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    interface AnalyticsConnectorHandle {
    }

    /**
     * Holds only origin, name and value here; the library's ConditionalUserProperty also carries
     * trigger, expiry and timestamp fields.
     */
    class ConditionalUserProperty {
        public String origin;
        public String name;
        public Object value;
    }
}
