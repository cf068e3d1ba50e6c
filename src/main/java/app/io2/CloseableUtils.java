package app.io2;

import app.core.ThrowableUtils;

import java.io.Closeable;

public abstract class CloseableUtils
{
    /**
     * Closes the closeable. If a cause is given, a failure while closing is added to it as
     * suppressed instead of being thrown.
     */
    public static final void closeFinally(Closeable closeable, Throwable th)
    {
        try
        {
            // A null closeable is a no-op.
            if (closeable != null)
            {
                if (th == null)
                {
                    // With no pending cause, a failure while closing reaches the caller.
                    closeable.close();
                }
                else
                {
                    try
                    {
                        closeable.close();
                    }
                    catch (Throwable e)
                    {
                        // The original cause stays the primary error; the close failure is only
                        // attached to it.
                        ThrowableUtils.addSuppressedException(th, e);
                    }
                }
            }
        }
        catch (Throwable undeclared)
        {
            // Rethrown unchanged, including a checked IOException, although no throws clause is
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
