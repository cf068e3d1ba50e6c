package app.ordering;

import java.util.Comparator;

/**
 * Base of the ordering chain: null-safe comparison of Comparables and the natural-order
 * comparator.
 */
abstract class OrderingUtils {

    private static final Comparator NATURAL_ORDER = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            return ((Comparable) a).compareTo(b);
        }
    };

    /**
     * The same object, or two nulls, compare equal; otherwise null sorts before any value.
     */
    static int compare(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    static Comparator naturalOrder() {
        return NATURAL_ORDER;
    }
}
