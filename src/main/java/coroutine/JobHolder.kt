/*
 * A base for completion handlers attached to a JobSupport: each one reports itself as an active
 * Incomplete state with no node list, and dispose removes it from its job by casting itself to
 * JobNode, so subclasses must also be JobNode instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION_ERROR")

package coroutine

import kotlinx.coroutines.CompletionHandlerBase
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

@PublishedApi
internal abstract class JobHolder : CompletionHandlerBase(), Incomplete, DisposableHandle {
	/**
	 * Must be assigned before dispose or toString runs; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var job: JobSupport

	@InternalCoroutinesApi
	override val isActive: Boolean get() = true

	@InternalCoroutinesApi
	override val list: NodeList? get() = null

	override fun dispose() {
		job.removeNode(this as JobNode)
	}

	override fun toString(): String =
		"${classSimpleName}@${hexAddress}[job@${job.hexAddress}]"
}
