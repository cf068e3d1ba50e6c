/*
 * Exposes OrderingUtils' natural comparison and natural-order comparator as public static methods,
 * forwarding each call unchanged.
 */
package app.ordering;

import java.util.Comparator;

public abstract class NaturalOrdering extends BaseOrdering {

    public static int compareNatural(Comparable left, Comparable right) {

        return OrderingUtils.compare(left, right);
    }

    public static Comparator naturalComparator() {

        return OrderingUtils.naturalOrder();
    }
}
