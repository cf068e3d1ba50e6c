package coroutine

@PublishedApi
internal abstract class JobHolder : JobHandlerBase(), Incomplete, DisposableHandle {
	/**
	 * job must be assigned before dispose or toString, because lateinit throws otherwise.
	 */
	lateinit var job: JobSupport

	/**
	 * A holder always reports itself active and has no node list of its own.
	 */
	@InternalCoroutinesApi
	override val isActive: Boolean get() = true

	@InternalCoroutinesApi
	override val list: NodeList? get() = null

	override fun dispose() {
		job.removeNode(this)
	}

	override fun toString(): String =
		"${classSimpleName}@${hexAddress}[job@${job.hexAddress}]"
}
