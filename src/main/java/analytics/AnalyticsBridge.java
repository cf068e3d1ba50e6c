/*
 * Routes event logging and listener registration to fallback objects until a connector arrives,
 * then to objects built on that connector. The constructor subscribes through connectorProvider.
 * When the callback fires, onConnectorAvailable tries to register a listener on the connector. On
 * success it swaps in a new handler and logger under the instance lock, which addListener also
 * holds, and replays any listeners queued before the swap.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o8.a_2;

import r7.f_2;

import s7.b_2;
import s7.c_2;

public class AnalyticsBridge {

  private final a_2 connectorProvider;
  private volatile b_2 analyticsHandler;
  private final List pendingListeners;
  private volatile r7.a_2 eventLogger;

  public AnalyticsBridge(a_2 connectorProvider) {
    this(connectorProvider, new c_2(), new f_2());
  }

  private void subscribeToAnalytics() {
    connectorProvider.a(deferred -> onConnectorAvailable(deferred));
  }

  private void logEvent(String name, Bundle bundle) {
    eventLogger.a(name, bundle);
  }

  private void addListener(s7.a_2 listener) {
    synchronized (this) {
      // Listeners are queued only while the handler is still the initial c_2 instance, so they can
      // be replayed into the later handler.
      if (analyticsHandler instanceof c_2) {
        pendingListeners.add(listener);
      }
      analyticsHandler.a(listener);
    }
  }

  private void onConnectorAvailable(o8.b_2 deferred) {
    q7.f_2.f().b("AnalyticsConnector now available.");
    l7.a_2 connector = (l7.a_2) deferred.get();
    r7.e_2 adapter = new r7.e_2(connector);
    e_2 crashlyticsListener = new e_2();
    if (registerCrashlyticsListener(connector, crashlyticsListener) != null) {
      q7.f_2.f().b("Registered Firebase Analytics listener.");
      r7.d_2 handler = new r7.d_2();
      r7.c_2 logger = new r7.c_2(adapter, 500, TimeUnit.MILLISECONDS);
      // Replay and swap share the lock with addListener. Without it, a listener added between the
      // two steps would reach only the old handler.
      synchronized (this) {
        for (s7.a_2 listener : (List<s7.a_2>) pendingListeners) {
          handler.a(listener);
        }
        crashlyticsListener.d(handler);
        crashlyticsListener.e(logger);
        analyticsHandler = handler;
        eventLogger = logger;
      }
      return;
    }
    q7.f_2.f().k("Could not register Firebase Analytics listener; a listener is already registered.");
  }

  /**
   * Tries the "clx" origin first, then "crash". Returns null when neither registration succeeds,
   * and the caller then keeps the initial handler and logger.
   */
  private static l7.a_2.a_3 registerCrashlyticsListener(l7.a_2 connector, e_2 listener) {
    l7.a_2.a_3 registration = connector.e("clx", listener);
    if (registration == null) {
      q7.f_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      registration = connector.e("crash", listener);
      if (registration != null) {
        q7.f_2.f().k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
      }
    }
    return registration;
  }

  /**
   * Callers hold a fixed wrapper that reads eventLogger on every call, so they pick up the swapped
   * logger without fetching it again.
   */
  public r7.a_2 getEventLogger() {
    return (name, bundle) -> logEvent(name, bundle);
  }

  public b_2 getListenerRegistrar() {
    return listener -> addListener(listener);
  }

  public AnalyticsBridge(a_2 connectorProvider, b_2 analyticsHandler, r7.a_2 eventLogger) {
    this.connectorProvider = connectorProvider;
    this.analyticsHandler = analyticsHandler;
    this.pendingListeners = new ArrayList<>();
    this.eventLogger = eventLogger;
    // Runs last, so every field is already set even if the callback fires at once.
    subscribeToAnalytics();
  }
}
