@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package coroutine

import app.coroutine2.CoroutineStarter
import app.coroutine2.invokeSafe
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

fun CoroutineScope.launchCoroutine(
	context: CoroutineContext = EmptyCoroutineContext,
	start: CoroutineStart = CoroutineStart.DEFAULT,
	block: suspend CoroutineScope.() -> Unit,
): Job {
	val newContext = newCoroutineContext(context)
	// A lazy coroutine waits until it is started or joined. Any other start mode makes it active
	// at once.
	val coroutine =
		if (start.isLazy) LazyStandaloneCoroutine(newContext, block) else StandaloneCoroutine(
			newContext,
			active = true
		)
	// The coroutine is passed as the block's receiver, so the block's scope is this coroutine's
	// own job.
	coroutine.start(start, coroutine, block)
	return coroutine
}

/**
 * Calls the specified suspending block with the given coroutine context, suspends until it completes, and returns
 * the result.
 */
public suspend fun <T> withCoroutineContext(
	context: CoroutineContext,
	block: suspend CoroutineScope.() -> T
): T {
	return suspendCoroutineUninterceptedOrReturn { uCont ->
		val oldContext = uCont.context
		val newContext = oldContext.newCoroutineContext(context)
		// This fails before the block runs if the merged context is already cancelled.
		newContext.ensureActive()
		// FAST PATH #1 -- new context is the same as the old one
		if (newContext === oldContext) {
			val coroutine = ScopeCoroutine(newContext, uCont)
			return@suspendCoroutineUninterceptedOrReturn coroutine.invokeSafe(coroutine, block)
		}
		// FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
		if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
			val coroutine = UndispatchedCoroutine(newContext, uCont)
			// There are changes in the context, so this thread needs to be updated
			val oldValue = updateThreadContext(newContext, null)
			try {
				return@suspendCoroutineUninterceptedOrReturn coroutine.invokeSafe(coroutine, block)
			} finally {
				restoreThreadContext(newContext, oldValue)

			}
		}
		// SLOW PATH -- use new dispatcher
		val coroutine = DispatchedCoroutine(newContext, uCont)
		@Suppress("UNCHECKED_CAST")
		CoroutineStarter.startCoroutineWithReceiverCatching(block as Function2<CoroutineScope, Continuation<T>, Any?>, coroutine, coroutine, null)
		coroutine.getResult()
	}
}
