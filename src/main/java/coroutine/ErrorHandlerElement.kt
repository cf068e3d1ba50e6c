package coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * All subclasses share HandlerKey, so a context holds at most one such element. A newer one
 * replaces the old one.
 */
@PublishedApi
internal abstract class ErrorHandlerElement protected constructor() :
	AbstractCoroutineContextElement(HandlerKey) {

	// Key under which the element is looked up in a coroutine context.
	companion object HandlerKey : CoroutineContext.Key<ErrorHandlerElement>
}
