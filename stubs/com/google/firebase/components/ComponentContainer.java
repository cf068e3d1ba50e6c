// Stand-in for firebase-components' com.google.firebase.components.ComponentContainer.
package com.google.firebase.components;

import java.util.Set;

/**
 * Declares only get and setOf here; the library's container also offers provider and deferred
 * lookups.
 */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
