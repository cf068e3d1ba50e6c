/*
 * Holds one current value and stores null as the NULL marker, so the field itself is never null.
 * Setting value, or calling tryEmit, which always returns true, goes through updateState.
 * updateState swaps the state under the lock and uses sequence as a counter: an odd number means
 * an update pass is running. An update that arrives during a pass adds 2 to sequence, which makes
 * the running pass loop once more.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import flow.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.NULL

internal class StateFlowImpl(
    initialValue: Any?,
): AbstractSharedFlow(), MutableState, ValueSink {
    private var sequence = 0
    @Volatile
    private var state: Any? = initialValue

    override var value: Any?
        get() {
            val current = state
            // Maps the NULL marker back to null for readers.
            return if (current === NULL) null else current
        }
        set(value) { updateState(null, value ?: NULL) }

    override  fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    private fun updateState(expectedState: Any?, newState: Any) : Boolean {
        var curSlots = slots
        var curSequence = 0
        synchronized(this) {
            val oldState = state
            if (expectedState != null && oldState != expectedState)
                return false
            if (oldState == newState)
                return true
            state = newState
            curSequence = sequence
            // odd: another update is already running
            if ((curSequence and 1) != 0) {
                // For example, a running pass holding 3 sees 5 here and loops instead of
                // finishing.
                sequence = curSequence + 2
                return true
            }
            curSequence++ // make it odd
            sequence = curSequence
            curSlots = slots
        }

        while (true) {
            // nothing is done per slot here
            curSlots?.forEach { }

            // done when no other update came in meanwhile
            synchronized(this) {
                // Unchanged means no update came in, so 3 becomes 4 and the pass ends.
                if (sequence == curSequence) { // if this sequence is not updated
                    sequence = curSequence + 1 // make it even -> done
                    return true
                }
                curSlots = slots
                curSequence = sequence
            }
        }
    }

}
