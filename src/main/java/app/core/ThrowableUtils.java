package app.core;

public abstract class ThrowableUtils {
    /**
     * Passes both throwables to kotlin.ExceptionsKt.addSuppressed unchanged and in the same order.
     */
    public static void addSuppressedException(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }
}
