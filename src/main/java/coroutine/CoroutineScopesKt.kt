package coroutine

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@PublishedApi
internal suspend fun <R> runUndispatched(
	block: suspend CoroutineScope.() -> R
): R {
	// The block runs at once in the caller's context without dispatch. The lambda returns its
	// result, or the suspension marker if it suspends.
	return suspendCoroutineUninterceptedOrReturn { uCont ->
		val coroutine = ScopeCoroutine<R>(uCont.context, uCont)
		CoroutineRunner.invokeSafe(coroutine, coroutine, block)
	}
}
