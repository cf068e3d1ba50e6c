/*
 * Starts suspend blocks directly on the calling thread, without dispatch. startUndispatched
 * installs the completion's thread context for the start, then delivers a thrown exception or an
 * immediate result to the completion. invokeSafe and runWithTimeoutOrNull start a block with the
 * scope coroutine as its continuation and wrap a thrown exception in CompletedExceptionally. They
 * pass the outcome to makeCompletingOnce and return COROUTINE_SUSPENDED while the block or its
 * children are still running. runWithTimeoutOrNull differs only in that a timeout belonging to
 * this coroutine returns the block's own result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine2

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

internal fun <R, T> (suspend (R) -> T).startUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    // From here on the probed continuation receives the result, not the raw completion.
    val actualCompletion = probeCoroutineCreated(completion)
    val c = try {
        val context = completion.context
        val oldState = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Runs even if the start throws, so the thread context is restored before the
            // exception reaches the completion.
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        // Returning here keeps the completion from also being resumed with a value below.
        return
    }
    @Suppress("UNCHECKED_CAST")
    if (c !== COROUTINE_SUSPENDED) actualCompletion.resume(c as T)
}

internal fun <T, R> ScopeCoroutine<T>.invokeSafe(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, this) }
        .getOrElse { CompletedExceptionally(it) }
    // A suspended block completes the scope later, when it resumes.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val makeCompleting = makeCompletingOnce(result)
    // Children are still active, so the caller suspends until they finish.
    if (makeCompleting === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (makeCompleting is CompletedExceptionally) throw makeCompleting.cause
    return makeCompleting.unboxState()
}

internal fun <T, R> ScopeCoroutine<T>.runWithTimeoutOrNull(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, this) }
        .getOrElse { CompletedExceptionally(it) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val makeCompleting = makeCompletingOnce(result)
    if (makeCompleting === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (makeCompleting is CompletedExceptionally) {
        val cause = makeCompleting.cause
        // a timeout of this very coroutine keeps the block's own result
        if (cause is TimeoutCancellationException) {
            // A timeout from an outer coroutine is rethrown instead. When the block itself threw,
            // that cause wins over the timeout.
            if (cause.coroutine === this) {
                if (result is CompletedExceptionally) throw result.cause
                return result
            }
        }
        throw cause
    }
    return makeCompleting.unboxState()
}
