/*
 * runUndispatched wraps the caller's continuation in a ScopeCoroutine with the same context and
 * passes it with block to invokeSafe, whose return value becomes the result or the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import app.coroutine2.invokeSafe
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ScopeCoroutine

@PublishedApi
internal suspend fun <R> runUndispatched(
	block: suspend CoroutineScope.() -> R
): R {
	return suspendCoroutineUninterceptedOrReturn { uCont ->
		val coroutine = ScopeCoroutine<R>(uCont.context, uCont)
		coroutine.invokeSafe(coroutine, block)
	}
}
