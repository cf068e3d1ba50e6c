// Stand-in for firebase-components' com.google.firebase.components.ComponentFactory (Firebase is
// stood in for as a whole: firebase-common needs google-services values to initialise).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
