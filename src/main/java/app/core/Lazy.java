package app.core;

/**
 * Same shape as kotlin.Lazy, which LazyKt.lazy returns from lazy() of LazyKt2.kt. This interface holds no state itself.
 */
public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
