package app.tracing;

import androidx.annotation.NonNull;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import o7.d_2;
import o7.e_2;
import o7.j_2;

/**
 * Components whose g() returns null pass through unchanged, and the returned list keeps the
 * registrar's order.
 */
public class TracingRegistrar implements j_2 {
  private static Object traceComponent(
      @NonNull String componentName,
      @NonNull d_2 component,
      @NonNull e_2 container) {
    // The finally block ends the section even when creation throws, so begin and end calls always
    // stay paired.
    try {
      TraceSection.begin(componentName);
      return component.f().a(container);
    } finally {
      TraceSection.end();
    }
  }

  @Override
  public List a(ComponentRegistrar registrar) {
    List wrapped = new ArrayList();
      for (d_2 original : (List<d_2>) registrar.getComponents()) {
        String name = original.g();
        d_2 result = original;
        if (name != null) {
          result = original.r(container -> TracingRegistrar.traceComponent(name, original, container));
      }
      wrapped.add(result);
    }
    return wrapped;
  }
}
