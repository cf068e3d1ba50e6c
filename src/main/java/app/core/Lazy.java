package app.core;

/**
 * LazyKt.lazy returns these from lazy() of LazyKt2.kt. This interface holds no state itself.
 */
public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
