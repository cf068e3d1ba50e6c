package app.core;

import app.core.h_2;
import app.core.i_2;
import functional.a_2;

public abstract class LazyKt extends i_2 {
    /**
     * Only forwards the initializer to h_2.a. Nothing is evaluated in this method.
     */
    public static Lazy lazy(a_2 initializer) {
        return h_2.a(initializer);
    }
}
