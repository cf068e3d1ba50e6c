package app.channel

/**
 * Reads and writes a buffer by a Long position; the array size is a power of two, so the position
 * wraps around it.
 */
object ChannelArrays {
    fun get(buffer: Array<Any?>, index: Long): Any? = buffer[index.toInt() and (buffer.size - 1)]

    fun set(buffer: Array<Any?>, index: Long, value: Any?) {
        buffer[index.toInt() and (buffer.size - 1)] = value
    }
}
