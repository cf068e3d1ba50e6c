/*
 * Dependency provider that assembles a FirebasePerformance from seven other providers. get() calls
 * each provider, casts its value to the type the FirebasePerformance constructor expects in that
 * position and passes them through createFirebasePerformance. The static of() factory and the
 * public constructor build the same object. A provider that yields a value of the wrong type is
 * not noticed at construction; it fails only when get() runs, with a ClassCastException.
 */
package app.perf.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.FirebasePerformance;

/**
 * Builds a new FirebasePerformance on every get() from seven injected providers. Nothing is cached here, so each
 * call yields a separate instance.
 */
public final class FirebasePerfProvider implements javax.inject.Provider
{
  private final javax.inject.Provider appProvider;

  /**
   * Its value is passed as the second constructor argument and is cast to the Firebase inject
   * Provider.
   */
  private final javax.inject.Provider transportFactoryProvider;

  private final javax.inject.Provider installationsProvider;

  /**
   * Its value is passed as the fourth constructor argument, cast to the same Provider type as the
   * second.
   */
  private final javax.inject.Provider logTransportFactoryProvider;

  private final javax.inject.Provider remoteConfigManagerProvider;

  /**
   * Its value is cast to ConfigResolver in get().
   */
  private final javax.inject.Provider perfConfigProvider;

  private final javax.inject.Provider sessionManagerProvider;

  /**
   * Argument order is part of the contract: get() casts each position to a fixed type. Positions
   * two and four are both cast to Provider, so swapping those two compiles and runs without any error.
   */
  public FirebasePerfProvider(javax.inject.Provider paramProvider1, javax.inject.Provider paramProvider2, javax.inject.Provider paramProvider3, javax.inject.Provider paramProvider4, javax.inject.Provider paramProvider5, javax.inject.Provider paramProvider6, javax.inject.Provider paramProvider7)
  {
    // Fields are stored in parameter order; get() relies on this mapping to cast each value to the
    // type of its position.
    this.appProvider = paramProvider1;
    this.transportFactoryProvider = paramProvider2;
    this.installationsProvider = paramProvider3;
    this.logTransportFactoryProvider = paramProvider4;
    this.remoteConfigManagerProvider = paramProvider5;
    this.perfConfigProvider = paramProvider6;
    this.sessionManagerProvider = paramProvider7;
  }

  public static FirebasePerfProvider of(javax.inject.Provider paramProvider1, javax.inject.Provider paramProvider2, javax.inject.Provider paramProvider3, javax.inject.Provider paramProvider4, javax.inject.Provider paramProvider5, javax.inject.Provider paramProvider6, javax.inject.Provider paramProvider7)
  {
    return new FirebasePerfProvider(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7);
  }

  /**
   * Can be called without a FirebasePerfProvider instance, taking already resolved values in the
   * same order that get() supplies them.
   */
  public static FirebasePerformance createFirebasePerformance(FirebaseApp paramFirebaseApp, Provider paramTransportFactory1, FirebaseInstallationsApi paramIdProvider, Provider paramTransportFactory2, RemoteConfigManager paramRemoteConfigManager, com.google.firebase.perf.config.ConfigResolver paramConfigResolver, SessionManager paramSessionManager)
  {
    return new FirebasePerformance(paramFirebaseApp, paramTransportFactory1, paramIdProvider, paramTransportFactory2, paramRemoteConfigManager, paramConfigResolver, paramSessionManager);
  }

  @Override
  public FirebasePerformance get()
  {
    // Java evaluates the arguments left to right, so each provider's get() is called once per
    // call, in the order of the fields.
    return createFirebasePerformance((FirebaseApp)this.appProvider.get(), (Provider)this.transportFactoryProvider.get(), (FirebaseInstallationsApi)this.installationsProvider.get(), (Provider)this.logTransportFactoryProvider.get(), (RemoteConfigManager)this.remoteConfigManagerProvider.get(), (com.google.firebase.perf.config.ConfigResolver)this.perfConfigProvider.get(), (SessionManager)this.sessionManagerProvider.get());
  }
}
