/*
 * Min/max helpers delegating to Math, plus builders that derive new IntProgressions and IntRanges.
 */
@file:JvmName("RangeFunctions")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ranges

import kotlin.ranges.checkStepIsPositive

fun maxOf(a: Int, b: Int): Int {
    return Math.max(a, b)
}

fun maxOf(a: Long, b: Long): Long {
    return Math.max(a, b)
}

fun minOf(a: Int, b: Int): Int {
    return Math.min(a, b)
}

fun minOf(a: Long, b: Long): Long {
    return Math.min(a, b)
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted bound pair throws; otherwise 5.coerceIn(1, 3) gives 3.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
}

fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

fun IntProgression.step(step: Int): IntProgression {
    checkStepIsPositive(step > 0, step)
    // Keeps the receiver's direction: (10 downTo 1).step(3) steps by -3.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

infix fun Int.until(to: Int): IntRange {
    // Avoids overflow of to - 1 at Int.MIN_VALUE; otherwise 1 until 4 gives 1..3.
    if (to <= Int.MIN_VALUE) return IntRange.empty
    return IntRange(this, to - 1)
}
