@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ranges

class IntRange : IntProgression {

    /**
     * Creates a range from the specified [start] and [endInclusive] values.
     */
    constructor(start: Int, endInclusive: Int) : super(start, endInclusive, 1)

    /**
     * The minimum value in the range.
     */
    val start: Int get() = first

    /**
     * The maximum value in the range (inclusive).
     */
    val endInclusive: Int get() = last

    /**
     * Checks if the specified [value] belongs to this range.
     */
    fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * Any range with first > last is empty, such as the companion's 1..0.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal to one another, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, which keeps this consistent with equals. For 1..3 the hash
     * is 31 * 1 + 3 = 34.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val empty: IntRange = IntRange(1, 0)
    }
}
