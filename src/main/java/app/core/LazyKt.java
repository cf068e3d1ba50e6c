package app.core;

import kotlin.jvm.functions.Function0;

public abstract class LazyKt {
    /**
     * Only forwards the initializer to lazy() of LazyKt2.kt. Nothing is evaluated in this method.
     */
    public static kotlin.Lazy lazy(Function0 initializer) {
        return LazyKt2Kt.lazy(initializer);
    }
}
