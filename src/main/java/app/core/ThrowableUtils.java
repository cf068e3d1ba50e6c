package app.core;

import app.core.b_2;

public abstract class ThrowableUtils extends b_2 {
    /**
     * Passes both throwables to b_2.a unchanged and in the same order.
     */
    public static void addSuppressedException(Throwable throwable, Throwable exception) {
        b_2.a(throwable, exception);
    }
}
