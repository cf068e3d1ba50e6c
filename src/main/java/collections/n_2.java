/*
 * Exposes Kotlin collection helpers as static Java methods that hold no state, so each call stands
 * alone and needs no set-up. The methods that take a mask fill in Kotlin default arguments: for
 * each set bit, the method passes that argument's default instead of the given value.
 */
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Static entry points that forward each call unchanged to kotlin.collections.CollectionsKt and
 * return the callee's result.
 */
public abstract class n_2 {

    public static boolean B(Iterable _this, Function1 predicate) {
        return CollectionsKt.any(_this, predicate);
    }

    public static Sequence C(Iterable _this) {
        return CollectionsKt.asSequence(_this);
    }

    public static boolean D(Iterable _this, Object element) {
        return CollectionsKt.contains(_this, element);
    }

    public static int E(Iterable _this, Function1 predicate) {
        return CollectionsKt.count(_this, predicate);
    }

    public static List F(Iterable _this) {
        return CollectionsKt.distinct(_this);
    }

    /**
     * The count must not be negative, or dropLast throws IllegalArgumentException; for five
     * elements and a count of 2, the result holds the first three.
     */
    public static List G(List _this, int index) {
        return CollectionsKt.dropLast(_this, index);
    }

    public static List H(Iterable _this, Function1 predicate) {
        return CollectionsKt.filter(_this, predicate);
    }

    /**
     * first throws NoSuchElementException on an empty list, while L returns null for the same
     * input.
     */
    public static Object J(List _this) {
        return CollectionsKt.first(_this);
    }

    public static Object K(Iterable _this, Function1 predicate) {
        return CollectionsKt.firstOrNull(_this, predicate);
    }

    public static Object L(List _this) {
        return CollectionsKt.firstOrNull(_this);
    }

    public static void M(Iterable _this, Function2 action) {
        CollectionsKt.forEachIndexed(_this, action);
    }

    /**
     * Gives -1 when no element matches the predicate.
     */
    public static int O(List _this, Function1 predicate) {
        return CollectionsKt.indexOfFirst(_this, predicate);
    }

    public static Set P(Iterable _this, Iterable other) {
        return CollectionsKt.intersect(_this, other);
    }

    /**
     * Bit 1 would belong to buffer, which has no default, so the bits start at 2: mask 6 replaces
     * separator with ", " and prefix with "", and passes the rest as given.
     */
    public static Appendable R(Iterable _this, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object name$default) {
        return CollectionsKt.joinTo(_this, buffer, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix, (mask & 8) != 0 ? "" : postfix, (mask & 16) != 0 ? -1 : limit, (mask & 32) != 0 ? "..." : truncated, (mask & 64) != 0 ? null : transform);
    }

    /**
     * Here the bits start at 1 because there is no buffer argument; mask 63 uses every default, so
     * a list of 1, 2 and 3 becomes "1, 2, 3", and a limit of -1 means no truncation.
     */
    public static String T(Iterable _this, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object name$default) {
        return CollectionsKt.joinToString(_this, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static Object U(List _this) {
        return CollectionsKt.last(_this);
    }

    public static Object V(List _this) {
        return CollectionsKt.lastOrNull(_this);
    }

    public static List W(Iterable _this, Function1 transform) {
        return CollectionsKt.map(_this, transform);
    }

    /**
     * Because of the unchecked cast, the elements must be mutually comparable, or the comparison
     * throws ClassCastException; an empty input gives null.
     */
    public static Comparable X(Iterable _this) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) _this);
    }

    public static List Y(Iterable _this, Object element) {
        return CollectionsKt.minus(_this, element);
    }

    public static List Z(Collection _this, Iterable elements) {
        return CollectionsKt.plus(_this, elements);
    }

    /**
     * a finishes a builder made by c and returns the read-only list that builder holds.
     */
    public static List a(List _this) {
        return CollectionsKt.build(_this);
    }

    public static List a0(Collection _this, Object element) {
        return CollectionsKt.plus(_this, element);
    }

    public static List b0(Iterable _this) {
        return CollectionsKt.reversed(_this);
    }

    public static List c() {
        return CollectionsKt.createListBuilder();
    }

    /**
     * Throws when the input is empty or holds more than one element.
     */
    public static Object c0(Iterable _this) {
        return CollectionsKt.single(_this);
    }

    public static List d(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List e0(Iterable _this) {
        return CollectionsKt.sorted(_this);
    }

    public static double f0(Iterable _this, Function1 selector) {
        return CollectionsKt.sumByDouble(_this, selector);
    }

    /**
     * The list must be sorted ascending; bit 2 defaults fromIndex to 0 and bit 4 defaults toIndex
     * to the size. For 1, 3, 5, searching for 4 with mask 6 finds insertion point 2, so the result
     * is -3.
     */
    public static int g(List _this, Comparable element, int fromIndex, int toIndex, int mask, Object name$default) {
        return CollectionsKt.binarySearch(_this, element, (mask & 2) != 0 ? 0 : fromIndex, (mask & 4) != 0 ? _this.size() : toIndex);
    }

    /**
     * A negative size throws IllegalArgumentException.
     */
    public static List g0(Iterable _this, int size) {
        return CollectionsKt.take(_this, size);
    }

    public static List h() {
        return CollectionsKt.emptyList();
    }

    public static int i(List _this) {
        return CollectionsKt.getLastIndex(_this);
    }

    public static int[] i0(Collection _this) {
        return CollectionsKt.toIntArray(_this);
    }

    public static List j(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List j0(Iterable _this) {
        return CollectionsKt.toList(_this);
    }

    /**
     * Null elements are dropped: a, null, b gives a list of a and b.
     */
    public static List k(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List l(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static List l0(Collection _this) {
        return CollectionsKt.toMutableList(_this);
    }

    /**
     * An empty list becomes the shared empty list and a one-element list becomes a singleton;
     * larger lists come back as they are.
     */
    public static List m(List _this) {
        return CollectionsKt.optimizeReadOnlyList(_this);
    }

    public static Set n0(Iterable _this) {
        return CollectionsKt.toSet(_this);
    }

    /**
     * o and p take no arguments and return nothing. They only forward the call to CollectionsKt.
     */
    public static void o() {
        // throwCountOverflow always throws ArithmeticException, so o never returns normally; p
        // behaves the same way through throwIndexOverflow.
        CollectionsKt.throwCountOverflow();
    }

    public static List o0(Iterable _this, Iterable other) {
        return CollectionsKt.zip(_this, other);
    }

    public static void p() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int q(Iterable _this, int index) {
        // Returns the size when the input is a Collection and the second argument otherwise: a
        // four-element set gives 4, and a plain Iterable with 10 gives 10.
        return CollectionsKt.collectionSizeOrDefault(_this, index);
    }

    public static void r(List _this) {
        CollectionsKt.sort(_this);
    }

    /**
     * s accepts an Iterable and t accepts an array. Both forward to CollectionsKt.addAll with the target collection
     * first.
     */
    public static boolean s(Collection _this, Iterable elements) {
        // Returns true only when the target collection changed.
        return CollectionsKt.addAll(_this, elements);
    }

    public static boolean t(Collection _this, Object[] elements) {
        return CollectionsKt.addAll(_this, elements);
    }

    public static boolean w(Iterable _this, Function1 predicate) {
        return CollectionsKt.removeAll(_this, predicate);
    }

    public static Object x(List _this) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.removeLast(_this);
    }

    public static boolean y(Iterable _this, Function1 predicate) {
        return CollectionsKt.retainAll(_this, predicate);
    }
}
