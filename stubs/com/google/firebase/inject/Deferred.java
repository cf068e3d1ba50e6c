// Stand-in for firebase-components' com.google.firebase.inject.Deferred: a value that may arrive
// later; handlers run when it is (or already is) available.
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
