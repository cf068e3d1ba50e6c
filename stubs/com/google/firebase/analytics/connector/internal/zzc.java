// Stand-in for the measurement-api helper com.google.firebase.analytics.connector.internal.zzc
// (Firebase/measurement is stood in for as a whole): converts conditional user properties to and
// from Bundles and checks origins, names and values (non-empty text), as the connector copy in
// analytics/bridge calls it.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class zzc {
    private zzc() {
    }

    private static boolean hasText(String s) {
        return s != null && !s.isEmpty();
    }

    /** Conditional user property to Bundle. */
    public static Bundle zza(AnalyticsConnector.ConditionalUserProperty property) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", property.origin);
        bundle.putString("name", property.name);
        if (property.value != null) {
            bundle.putString("value", String.valueOf(property.value));
        }
        return bundle;
    }

    /** Bundle to conditional user property. */
    public static AnalyticsConnector.ConditionalUserProperty zzb(Bundle bundle) {
        AnalyticsConnector.ConditionalUserProperty property = new AnalyticsConnector.ConditionalUserProperty();
        property.origin = bundle.getString("origin");
        property.name = bundle.getString("name");
        property.value = bundle.get("value");
        return property;
    }

    /** Adjusts an event before it is logged; the stand-in leaves it as it is. */
    public static void zze(String origin, String name, Bundle params) {
    }

    /** Whether an origin may log this event. */
    public static boolean zzh(String origin, String name, Bundle params) {
        return hasText(origin) && hasText(name);
    }

    /** Whether a conditional user property can be set. */
    public static boolean zzi(AnalyticsConnector.ConditionalUserProperty property) {
        return property != null && hasText(property.origin) && hasText(property.name);
    }

    /** Whether an event name (with its params) is valid. */
    public static boolean zzj(String name, Bundle params) {
        return hasText(name);
    }

    /** Whether an origin is valid. */
    public static boolean zzl(String origin) {
        return hasText(origin);
    }

    /** Whether a user property name is valid for an origin. */
    public static boolean zzm(String origin, String name) {
        return hasText(origin) && hasText(name);
    }
}
