/*
 * Forwards user-property, conditional-property, event and listener calls to one AppMeasurementSdk,
 * first running the zzc checks and silently dropping any call whose check returns false.
 * getInstance builds the process-wide connector lazily under a class lock, so the
 * AppMeasurementSdk is created once from the first FirebaseApp and Context passed in. Listener
 * wrappers live in a ConcurrentHashMap keyed by origin, and hasListener reads that map so a repeat
 * registration for a stored origin returns null.
 */
package analytics.bridge;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Subscriber;

/**
 * Thin layer over AppMeasurementSdk. It holds at most one listener wrapper per origin string.
 */
public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Volatile is required by the double-checked locking in getInstance, so a thread that reads a
     * non-null reference also sees a fully constructed connector.
     */
    private static volatile AnalyticsConnector instance;

    /**
     * Raw map from origin string to the zze or zzg wrapper built in
     * registerAnalyticsConnectorListener; the concurrent map allows registration and lookup from
     * several threads.
     */
    final Map listeners;
    final AppMeasurementSdk measurement;

    AnalyticsConnectorImpl(AppMeasurementSdk measurementApi) {
        Preconditions.checkNotNull(measurementApi);
        this.measurement = measurementApi;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public Map getUserProperties(boolean flag) {
        return this.measurement.getUserProperties(null, null, flag);
    }

    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp, Context context, Subscriber subscriber) {

           Preconditions.checkNotNull(firebaseApp);
          Preconditions.checkNotNull(context);
          Preconditions.checkNotNull(subscriber);
        // Checked before the lock, so a Context without an application context fails even when the
        // instance already exists.
        Preconditions.checkNotNull(context.getApplicationContext());
        // The outer check skips locking once the instance is set; the inner check stops two
        // threads that both saw null from each building a connector.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Sized for the single key it can receive below.
                    Bundle bundle = new Bundle(1);
                    // When isDefaultApp() is false, nothing is subscribed and the bundle stays empty.
                    if (firebaseApp.isDefaultApp()) {
                        subscriber.subscribe(com.google.firebase.DataCollectionDefaultChange.class, Runnable::run, event -> {
                            throw null;
                        });
                        // The flag is read once, when the connector is built, and passed as the
                        // only configuration.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // The other three AppMeasurementSdk arguments are null.
                    instance = new AnalyticsConnectorImpl(AppMeasurementSdk.getInstance(context, null, null, null, bundle));
                }
            }
        }
        // Later calls return this first instance even with a different FirebaseApp or Context;
        // their arguments are still null-checked.
        return instance;
    }

    @Override
    public int getMaxUserProperties(String str) {
        return this.measurement.getMaxUserProperties(str);
    }

    @Override
    public List getConditionalUserProperties(String str, String str2) {
        // Each bundle is converted by zzc.zzb in order; an empty list from the SDK gives an empty
        // ArrayList.
        List<Bundle> bundles = this.measurement.getConditionalUserProperties(str, str2);
        List<AnalyticsConnector.ConditionalUserProperty> arrayList = new ArrayList<>();
        for (Bundle bundle : bundles) {
            arrayList.add(com.google.firebase.analytics.connector.internal.zzc.zzb(bundle));
        }
        return arrayList;
    }

    @Override
    public void setConditionalUserProperty(@NonNull AnalyticsConnector.ConditionalUserProperty conditionalUserProperty) {
        // When zzc.zzi returns false the call does nothing and raises no error.
        if (com.google.firebase.analytics.connector.internal.zzc.zzi(conditionalUserProperty)) {
            this.measurement.setConditionalUserProperty(com.google.firebase.analytics.connector.internal.zzc.zza(conditionalUserProperty));
        }
    }

    @Override
    public void clearConditionalUserProperty(@NonNull String str, @Nullable String str2, Bundle bundle) {
        // A null str2 skips the zzj check and is always forwarded; a non-null one is forwarded
        // only when zzj(str2, bundle) is true.
        if (str2 == null || com.google.firebase.analytics.connector.internal.zzc.zzj(str2, bundle)) {
            this.measurement.clearConditionalUserProperty(str, str2, bundle);
        }
    }

    @Override
    public void setUserProperty(@NonNull String str, @NonNull String str2, Object obj) {
        // Both checks must pass, otherwise the property is dropped without notice.
        if (com.google.firebase.analytics.connector.internal.zzc.zzl(str) && com.google.firebase.analytics.connector.internal.zzc.zzm(str, str2)) {
            this.measurement.setUserProperty(str, str2, obj);
        }
    }

    private final boolean hasListener(@NonNull String str) {
        // Returns false for an empty origin, an absent key, or a key mapped to null.
        return (str.isEmpty() || !this.listeners.containsKey(str) || this.listeners.get(str) == null) ? false : true;
    }

    @Override
    @Nullable
    public AnalyticsConnector.AnalyticsConnectorHandle registerAnalyticsConnectorListener(@NonNull String str, @NonNull AnalyticsConnector.AnalyticsConnectorListener  listener) {
        Object wrapper;
        AnalyticsConnector.AnalyticsConnectorHandle analyticsConnectorHandle;

        Preconditions.checkNotNull(listener);
        // Registration needs zzl(str) to be true and no wrapper already stored for str.
        if (com.google.firebase.analytics.connector.internal.zzc.zzl(str) && !hasListener(str)) {
            AppMeasurementSdk measurementApi = this.measurement;
            // Only "fiam" and "clx" get a wrapper; any other origin stores nothing and returns
            // null.
            if ("fiam".equals(str)) {
                wrapper = new com.google.firebase.analytics.connector.internal.zze(measurementApi, listener);
            } else if ("clx".equals(str)) {
                wrapper = new com.google.firebase.analytics.connector.internal.zzg(measurementApi, listener);
            } else {
                wrapper = null;
            }
            if (wrapper != null) {
                this.listeners.put(str, wrapper);
                // The handle is an empty anonymous object; a non-null return only signals that the
                // wrapper was stored.
                analyticsConnectorHandle = new AnalyticsConnector.AnalyticsConnectorHandle() {
                };
            } else {
                analyticsConnectorHandle = null;
            }
        } else {
            analyticsConnectorHandle = null;
        }

        return analyticsConnectorHandle;

    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {

        // A null params becomes an empty Bundle so the zzc checks and the SDK always receive one.
        if (params == null) {
            params = new Bundle();
        }
        // The three checks short-circuit in order; zze then receives the same params object that
        // logEvent sends.
        if (com.google.firebase.analytics.connector.internal.zzc.zzl(origin) && com.google.firebase.analytics.connector.internal.zzc.zzj(name, params) && com.google.firebase.analytics.connector.internal.zzc.zzh(origin, name, params)) {
            com.google.firebase.analytics.connector.internal.zzc.zze(origin, name, params);
            this.measurement.logEvent(origin, name, params);
        }
    }


}
