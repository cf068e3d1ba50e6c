/*
 * Acts as a coroutine exception handler that forwards each exception it receives to the thread's
 * uncaught-exception pre-handler, but only on Android API levels 26 and 27. The pre-handler getter
 * is found by reflection on the first exception handled there, and the result, a Method or null,
 * is cached in a volatile field so later calls skip the lookup. On other API levels, or when no
 * pre-handler is found, the handler does nothing with the exception.
 */
package app.coroutine;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this instance until the reflective lookup has run, then its result
    private volatile Object _preHandler;

    public ExceptionPreHandler() {
        super(CoroutineExceptionHandler.Key);
        // Storing this as a marker lets findPreHandler tell "not yet looked up" apart from a
        // cached null result.
        this._preHandler = this;
    }

    private final Method findPreHandler() {
        Object value = this._preHandler;
        if (value != this) {
            return (Method) value;
        }
        Method result = null;
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is kept, because handleException invokes it with a null
            // receiver.
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                result = method;
            }
        } catch (Throwable caughtThrowable) {
            // A failed lookup is cached as no pre-handler
        }
        return (Method) (this._preHandler = result);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object value;
            Method method = this.findPreHandler();
            Thread.UncaughtExceptionHandler handler = null;
            if (method != null) {
                try {
                    value = method.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // A failure while calling the getter is rethrown wrapped in a RuntimeException
                    // rather than cached.
                    throw new RuntimeException(e);
                }
            } else {
                value = null;
            }
            if (value instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) value;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
