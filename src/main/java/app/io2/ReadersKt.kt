/*
 * Line-reading helpers over Reader; forEachLine wraps an unbuffered reader in an 8192-char buffer
 * and closes it after the loop, even if action throws.
 */
package app.io2

import java.io.BufferedReader
import java.io.Reader
import kotlin.sequences.constrainOnce

public fun Reader.forEachLine(action: (String) -> Unit) {
    val bufferedReader = if (this is BufferedReader) this else BufferedReader(this, 8192)
    bufferedReader.use { reader ->
        for (line in reader.lineSequence()) {
            action(line)
        }
    }
}

/**
 * constrainOnce makes a second iteration of the returned sequence throw IllegalStateException.
 */
public fun BufferedReader.lineSequence(): Sequence<String> = LineSequence(this).constrainOnce()

public fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    forEachLine { result.add(it) }
    return result
}
