@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import flow.AbstractSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Buffer of emitted values addressed by Long positions. capacity bounds the elements counted from
 * head, limit bounds size, and overflowPolicy decides what happens once limit is reached.
 */
open class BufferedChannel (
    private val capacity: Int,
    private val limit:    Int,
    private val overflowPolicy: BufferOverflow
) : AbstractSharedFlow(), Sender, ValueSink {

    private var tail: Long = 0L

    private var buffer: Array<Any?>? = null
    private var head: Long = 0L

    /** Number of full slots in the buffer. */
    private var size: Int = 0

    /** Number of slots that follow the full ones. */
    private var reserved: Int = 0

    /**
     * The stored section starts at the lower of tail and head, so a slot is kept until both
     * indices have passed it.
     */
    private fun getBufferStart(): Long = minOf(tail, head)

    /** End index (exclusive) of the buffered section. */
    private fun getBufferEnd(): Long       = getBufferStart() + size

    /** End index (exclusive) including reserved slots. */
    private fun getReservedEnd(): Long = getBufferStart() + size + reserved

    /** Total size = buffered + reserved. */
    private fun getTotalSize(): Int = size + reserved

    /**
     * Counts the elements from head to the end of the buffer. For example, start 3, size 4 and
     * head 5 give 2.
     */
    private fun getSize(): Int =
        (getBufferStart() + size - head).toInt()

    /** Visits the collector slots, then moves the tail. */
    private fun updateTail(newTail: Long) {
        if (numSlots() != 0) {
            // nothing is done per slot here
            slots?.forEach { }
        }
        tail = newTail
    }

    /** Append element to the logical end of the buffer. */
    private fun addLast(element: Any?) {
        // The index is taken before the caller increments size, so the new element lands right
        // after the full and reserved slots.
        val idx = getTotalSize()
        var buf = buffer
        if (buf == null) {
            // The first allocation holds 2 slots, and each later growth doubles it: 2, 4, 8.
            buf = expandBuffer(null, 0, 2)
        } else if (idx >= buf.size) {
            buf = expandBuffer(buf, idx, buf.size * 2)
        }
        ChannelArrays.set(buf, getBufferStart() + idx, element)
    }

    /** Remove the first element from the buffer. */
    private fun removeFirst() {
        val buf = buffer!!
        ChannelArrays.set(buf, getBufferStart(), null)
        --size
        // size is already decremented but the start is unchanged, so this is one past the cleared
        // slot.
        val newHead = getBufferStart() + 1
        if (head < newHead) head = newHead
        if (tail < newHead) updateTail(newHead)
    }

    /** Grow the buffer array, copying the old elements. */
    private fun expandBuffer(old: Array<Any?>?, oldSize: Int, newSize: Int): Array<Any?> {
        // Doubling past Int.MAX_VALUE wraps to a negative size, which this check rejects.
        check(newSize > 0) { "Buffer size overflow" }
        val new = arrayOfNulls<Any?>(newSize)
        buffer = new
        if (old == null) return new

        val start = getBufferStart()
        for (i in 0 until oldSize) {
            val j = i + start
            ChannelArrays.set(new, j, ChannelArrays.get(old, j))
        }
        return new
    }

    private fun updateIndices(newHead: Long, newTail: Long, end: Long, reservedEnd: Long) {
        // Clears the slots that fall below the new start. For example, old start 5, newHead 7 and
        // newTail 6 clear slot 5 only.
        var h   = getBufferStart()
        var min = minOf(newTail, newHead)
        while (h < min) {
            ChannelArrays.set(buffer!!, h, null)
            ++h
        }
        head     = newHead
        tail     = newTail
        size     = (end - min).toInt()
        reserved = (reservedEnd - end).toInt()
    }

    /** Append without suspending. */
    private fun offerInternal(element: Any?): Boolean {
        // fast path: no collectors
        if (numSlots() == 0) {
            return offerRendezvous(element)
        }

        // buffer full?
        if (size >= limit && tail <= head) {
            when (overflowPolicy) {
                BufferOverflow.SUSPEND     -> return false   // not emitted
                BufferOverflow.DROP_LATEST -> return true    // drop this element
                else -> { }
            }
        }

        addLast(element)
        size++

        if (size > limit) {
            removeFirst()
        }
        // more elements than capacity: move the head forward
        if (getSize() > capacity) {
            updateIndices(head + 1, tail, getBufferEnd(), getReservedEnd())
        }

        return true
    }

    /** Fast path when no collectors. */
    private fun offerRendezvous(element: Any?): Boolean {
        // zero-capacity: drop immediately
        if (capacity == 0) return true

        addLast(element)
        size++
        // buffered path
        if (size > capacity) {
            removeFirst()
        }
        // With no collectors, tail is set to the end of the buffer.
        tail = getBufferStart() + size
        return true
    }

    /** Visits the collector slots under the lock and returns the given waiters. */
    private fun takeWaiters(waiters: Array<Continuation<Unit>?>): Array<Continuation<Unit>?> {
        val size = waiters.size

        if (numSlots() != 0) {
            // nothing is done per slot here
            slots?.forEach { }
        }
        return waiters
    }

    /** Offers an element under the lock and resumes the waiters afterwards. */
    override  fun tryEmit(element: Any?): Boolean {
        // start with no pending waiters
        var emitters: Array<Continuation<Unit>?> = EMPTY_RESUMES
        var allOk = false

        // offerInternal changes the shared indices, so it runs under this lock.
        synchronized(this) {
            if (offerInternal(element)) {
                // append succeeded
                emitters = takeWaiters(emitters)
                allOk = true
            } else {
                // buffer full & SUSPEND policy
                allOk = false
            }
        }

        // now wake outside the lock
        for (n in emitters) {
            // Waiters are resumed outside the lock, so the code they run does not hold it.
            n?.resume(Unit)
        }
        // This is false only when the SUSPEND policy rejected the element.
        return allOk
    }
}
