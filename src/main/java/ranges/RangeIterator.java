/*
 * Iterates ints from start toward end by step and hands out end itself as the last value. An empty
 * range is detected once, in the constructor. nextInt returns the pending value and advances it,
 * and hasMore becomes false only when end is returned.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class RangeIterator extends IntIterator {
    private final int step;
    private final int end;
    private boolean hasMore;
    private int next;

    public RangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext = true;
        // The range is empty when start lies past end in the direction of step. Step 2 from 5 to 3
        // is empty, while step -1 from 5 to 3 is not.
        if (step > 0 ? start > end : start < end) {
            hasNext = false;
        }

        this.hasMore = hasNext;
        // For an empty range, next is set to end, so the first nextInt reaches the end branch with
        // hasMore false and throws.
        this.next = (!hasNext ? end : start);
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Trace for start 1, end 5, step 2: returns 1, 3, then 5 and clears hasMore, and a further
        // call throws NoSuchElementException.
        if (value == end) {
            if (!hasMore) {
                throw new NoSuchElementException();
            } else {
                this.hasMore = false;
            }
        } else {
            this.next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
