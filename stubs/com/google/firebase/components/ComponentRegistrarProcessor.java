// Stand-in for firebase-components' com.google.firebase.components.ComponentRegistrarProcessor: may
// rewrite the components a registrar hands out.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
