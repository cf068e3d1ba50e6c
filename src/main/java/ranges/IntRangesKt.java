/*
 * Static facade that passes each int and long min, max, clamp and progression helper straight
 * through to RangeFunctions. It adds no checks or state of its own, so every result and edge case
 * is decided there.
 */
package ranges;

import kotlin.ranges.IntProgression;

public abstract class IntRangesKt {
    public static int maxOf(int a, int b) {
        return RangeFunctions.maxOf(a, b);
    }

    public static long maxOf(long a, long b) {
        return RangeFunctions.maxOf(a, b);
    }

    public static int minOf(int a, int b) {
        return RangeFunctions.minOf(a, b);
    }

    public static long minOf(long a, long b) {
        return RangeFunctions.minOf(a, b);
    }

    /**
     * Arguments are the value first, then the lower bound, then the upper bound.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangeFunctions.coerceIn(value, minimumValue, maximumValue);
    }

    public static IntProgression downTo(int $this$downTo, int to) {
        return RangeFunctions.downTo($this$downTo, to);
    }

    public static IntProgression step(IntProgression $this$step, int step) {
        return RangeFunctions.step($this$step, step);
    }

    public static IntRange until(int $this$until, int to) {
        return RangeFunctions.until($this$until, to);
    }
}
