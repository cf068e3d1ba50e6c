/*
 * Gives IndexedList a forward iterator reading positions 0 until size() through get.
 */
package app.iterators

fun <T> IndexedList<T>.iterator(): Iterator<T> {
    return object: Iterator<T> {
        private var index = 0

        override fun hasNext(): Boolean = index < size()

        override fun next(): T {
            return get(index++)
        }
    }
}
