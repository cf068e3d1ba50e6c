/*
 * Starts Kotlin coroutines through their dispatcher, so that a throwable raised while starting is
 * delivered to the completion continuation as a failed Result and then rethrown. One entry point
 * resumes an existing continuation with Unit. The other creates a coroutine from a suspend
 * function with a receiver, intercepts it and resumes it with an optional cancellation callback.
 * The overload taking flags may clear that callback, then delegates. Both starting paths report
 * errors through resumeWithException.
 */
package app.coroutine2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {

    public static final void startCoroutineCatching
    (Continuation $this$startCoroutineCatching,
     Continuation completion) {

        try {
            Continuation intercepted = IntrinsicsKt.intercepted($this$startCoroutineCatching);
            Result.Companion companion = Result.Companion;
            // Resumes the intercepted continuation with Unit through its dispatcher; null means no
            // cancellation handler is attached.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutineWithReceiverCatching(Function2 function2, Object o,
                                                         Continuation completion, Function1 function1,int flags,Object thisObj) {

        // Bit value 4 drops the passed callback. For example, flags 6 includes 4, so function1
        // becomes null; flags 3 does not, so it is kept.
        if ((flags & 4) != 0) {
            function1 = null;
        }
        startCoroutineWithReceiverCatching(function2, o, completion, function1);

    }

        public static final void startCoroutineWithReceiverCatching
            (Function2 $this$startCoroutineWithReceiverCatching,
             Object thisObj,
             Continuation createCoroutineUnintercepted,
             Function1 onCancellation) {

            try {
                // Creates the coroutine with thisObj as receiver and the third argument as its
                // completion, then wraps it for dispatch before resuming.
                Continuation intercepted =
                        IntrinsicsKt.intercepted(
                                IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutineWithReceiverCatching,
                                        thisObj, createCoroutineUnintercepted));
                Result.Companion companion = Result.Companion;
                DispatchedContinuationKt.resumeCancellableWith(intercepted,
                        Unit.INSTANCE, onCancellation);
            } catch (Throwable e) {
                resumeWithException(createCoroutineUnintercepted, e);
            }
        }


    private static final void resumeWithException
            (Continuation continuation, Throwable exception) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(exception));
        // After the completion receives the failure, the same throwable is rethrown, so the caller
        // sees it too. The throw keyword only satisfies the compiler, since sneakyThrow never
        // returns.
        throw CoroutineStarter.<RuntimeException>sneakyThrow(exception);
    }

    // Rethrows a checked or unchecked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
