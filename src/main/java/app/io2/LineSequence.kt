/*
 * Lazily turns a BufferedReader into a sequence of lines, reading one line only when hasNext finds
 * no cached value.
 */
package app.io2

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        // Set once readLine returns null, so no read is attempted after the end of the stream.
        private var done = false

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            // Clearing the cache makes the next hasNext read a fresh line; repeated hasNext calls
            // without next consume nothing.
            val answer = nextValue
            nextValue = null
            return answer!!
        }

        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }
    }
}
