package app.iterators

/**
 * A source read by position: its size and the element at an index.
 */
interface IndexedList<T> {
    fun size(): Int

    fun get(index: Int): T
}
