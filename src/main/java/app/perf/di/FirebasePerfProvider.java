package app.perf.di;

import com.google.firebase.d_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import auth.IdProvider;

import o8.b_2;
import app.perf.di.c_2;

/**
 * Builds a new c_2 on every get() from seven injected providers. Nothing is cached here, so each
 * call yields a separate instance.
 */
public final class FirebasePerfProvider implements mg.a_2
{
  private final mg.a_2 appProvider;

  private final mg.a_2 transportFactoryProvider;

  private final mg.a_2 installationsProvider;

  private final mg.a_2 logTransportFactoryProvider;

  private final mg.a_2 remoteConfigManagerProvider;

  private final mg.a_2 perfConfigProvider;

  private final mg.a_2 sessionManagerProvider;

  /**
   * Argument order is part of the contract: get() casts each position to a fixed type. Positions
   * two and four are both cast to b_2, so swapping those two compiles and runs without any error.
   */
  public FirebasePerfProvider(mg.a_2 paramProvider1, mg.a_2 paramProvider2, mg.a_2 paramProvider3, mg.a_2 paramProvider4, mg.a_2 paramProvider5, mg.a_2 paramProvider6, mg.a_2 paramProvider7)
  {
    this.appProvider = paramProvider1;
    this.transportFactoryProvider = paramProvider2;
    this.installationsProvider = paramProvider3;
    this.logTransportFactoryProvider = paramProvider4;
    this.remoteConfigManagerProvider = paramProvider5;
    this.perfConfigProvider = paramProvider6;
    this.sessionManagerProvider = paramProvider7;
  }

  public static FirebasePerfProvider of(mg.a_2 paramProvider1, mg.a_2 paramProvider2, mg.a_2 paramProvider3, mg.a_2 paramProvider4, mg.a_2 paramProvider5, mg.a_2 paramProvider6, mg.a_2 paramProvider7)
  {
    return new FirebasePerfProvider(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7);
  }

  public static c_2 createFirebasePerformance(d_2 paramFirebaseApp, b_2 paramTransportFactory1, IdProvider paramIdProvider, b_2 paramTransportFactory2, RemoteConfigManager paramRemoteConfigManager, com.google.firebase.perf.config.a_2 paramConfigResolver, SessionManager paramSessionManager)
  {
    return new c_2(paramFirebaseApp, paramTransportFactory1, paramIdProvider, paramTransportFactory2, paramRemoteConfigManager, paramConfigResolver, paramSessionManager);
  }

  @Override
  public c_2 get()
  {
    // Each provider is queried again on every call, so the result reflects whatever those
    // providers return at that moment.
    return createFirebasePerformance((d_2)this.appProvider.get(), (b_2)this.transportFactoryProvider.get(), (IdProvider)this.installationsProvider.get(), (b_2)this.logTransportFactoryProvider.get(), (RemoteConfigManager)this.remoteConfigManagerProvider.get(), (com.google.firebase.perf.config.a_2)this.perfConfigProvider.get(), (SessionManager)this.sessionManagerProvider.get());
  }
}
