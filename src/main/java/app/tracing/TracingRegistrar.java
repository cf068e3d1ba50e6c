/*
 * Firebase registrar processor that wraps each named component's factory so that creating the
 * component is recorded as an android.os.Trace section named after it. processRegistrar returns a
 * new list in the registrar's order, and components without a name are kept as they are.
 */
package app.tracing;

import androidx.annotation.NonNull;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

public class TracingRegistrar implements ComponentRegistrarProcessor {
  private static Object traceComponent(
      @NonNull String componentName,
      @NonNull Component component,
      @NonNull ComponentContainer container) {
    // The finally block ends the section even when the factory throws, keeping begin and end
    // paired on the thread.
    try {
      android.os.Trace.beginSection(componentName);
      return component.getFactory().create(container);
    } finally {
      android.os.Trace.endSection();
    }
  }

  @Override
  public List processRegistrar(ComponentRegistrar registrar) {
    List wrapped = new ArrayList();
      for (Component original : (List<Component>) (List) registrar.getComponents()) {
        String name = original.getName();
        Component result = original;
        if (name != null) {
          // The lambda captures the original component, so the wrapper calls its factory rather
          // than looping back into itself.
          result = original.withFactory(container -> TracingRegistrar.traceComponent(name, original, container));
      }
      wrapped.add(result);
    }
    return wrapped;
  }
}
