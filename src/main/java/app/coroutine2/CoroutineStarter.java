package app.coroutine2;

import kotlinx.coroutines.internal.e_2;

import app.core.l_2;
import app.core.m_2;
import app.core.r_2;

import rg.d_2;

import functional.p_2;

public abstract class CoroutineStarter {

    /**
     * Starts the receiver. If starting throws, completion is resumed with the failure and the
     * throwable is rethrown to the caller.
     */
    public static final void startCoroutineCatching
    (d_2 $this$startCoroutineCatching,
     d_2 completion) {

        try {
            d_2 intercepted = sg.b_2.b($this$startCoroutineCatching);
            l_2.a_2 companion = l_2.n;
            e_2.c(intercepted, l_2.a(r_2.a), null, 2, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutineWithReceiverCatching(p_2 function2, Object o,
                                                         d_2 completion, yg.l_2 function1,int flags,Object thisObj) {

        // When bit 4 of flags is set, function1 is treated as absent whatever value was passed.
        if ((flags & 4) != 0) {
            function1 = null;
        }
        startCoroutineWithReceiverCatching(function2, o, completion, function1);

    }

        public static final void startCoroutineWithReceiverCatching
            (p_2 $this$startCoroutineWithReceiverCatching,
             Object thisObj,
             d_2 createCoroutineUnintercepted,
             yg.l_2 onCancellation) {

            try {
                d_2 intercepted =
                        sg.b_2.b(
                                sg.b_2.a($this$startCoroutineWithReceiverCatching,
                                        thisObj, createCoroutineUnintercepted));
                l_2.a_2 companion = l_2.n;
                e_2.b(intercepted,
                        l_2.a(r_2.a), onCancellation);
            } catch (Throwable e) {
                resumeWithException(createCoroutineUnintercepted, e);
            }
        }


    /**
     * The continuation is resumed with a failed result before the rethrow, so both completion and
     * the caller see the same throwable.
     */
    private static final void resumeWithException
            (d_2 continuation, Throwable exception) {
        l_2.a_2 companion = l_2.n;
        continuation.resumeWith(l_2.a(m_2.a(exception)));
        // sneakyThrow never returns. The throw keyword only satisfies Java's rule that this path
        // must end.
        throw CoroutineStarter.<RuntimeException>sneakyThrow(exception);
    }

    // Rethrows a checked or unchecked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
