package flow

/**
 * Base of the flows in app.channel: holds the collector slots.
 */
abstract class AbstractSharedFlow {
    protected var slots: Array<Any?>? = null

    /** Number of collector slots in use. */
    protected fun numSlots(): Int = slots?.count { it != null } ?: 0
}
