package app.core;

/**
 * LazyKt.lazy returns these from h_2.a. This interface holds no state itself.
 */
public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
