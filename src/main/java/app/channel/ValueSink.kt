package app.channel

/**
 * Takes a value without suspending; false when the value was not accepted.
 */
interface ValueSink {
    fun tryEmit(value: Any?): Boolean
}
