/*
 * Registers a callback with the Deferred source at construction. When a provider arrives, the
 * callback checks that the provider's value is not null and resets the atomically held token to
 * null.
 */
package app.session;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.atomic.AtomicReference;

import tokens.TokenProvider;

public class SessionTokenTracker implements TokenProvider {
    private final Deferred source;
    private final AtomicReference token;
    public SessionTokenTracker(Deferred source){
        this.source=source;
        this.token=new AtomicReference<>();
        source.whenAvailable(provider -> clearSession(provider));
    }

    // Runs once the deferred provider is available and resets the cached token.
    private void clearSession(Provider provider) {
        // A null provider value throws here, before the reset, so the cached token stays
        // unchanged.
        java.util.Objects.requireNonNull(provider.get());
        this.token.set(null);
    }
}
