package collections;

import java.io.IOException;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Each static method passes its arguments, in the same order, to the matching method of
 * kotlin.collections.ArraysKt and returns that result.
 */
public abstract class h_2 {

    public static List A(int [] arr) {
        return ArraysKt.toList(arr);
    }

    public static List B(Object [] arr) {
        return ArraysKt.toMutableList(arr);
    }

    public static List c(Object [] arr) {
        return ArraysKt.asList(arr);
    }

    /**
     * The d, e, f and g overloads forward their index, count and size arguments to ArraysKt.copyInto
     * positionally. Keep that order when changing any signature.
     */
    public static byte[] d(byte [] arr, byte [] ret, int index, int add,  int newSize) {
        return ArraysKt.copyInto(arr, ret, index, add, newSize);
    }

    public static Object[] e(Object [] arr, Object [] ret, int index, int add,  int newSize) {
        return ArraysKt.copyInto(arr, ret, index, add, newSize);
    }

    /**
     * These take the mask of Kotlin's default arguments in the place of toIndex: a set bit stands for
     * the default of that argument (offset and start 0, end the array size), filled in before the call.
     */
    public static byte[] f(byte [] arr, byte [] ret, int index, int add, int fromIndex, int toIndex, Object name$default) {
        return ArraysKt.copyInto(arr, ret, (toIndex & 2) != 0 ? 0 : index, (toIndex & 4) != 0 ? 0 : add, (toIndex & 8) != 0 ? arr.length : fromIndex);
    }

    public static Object[] g(Object [] arr, Object [] ret, int index, int add, int fromIndex, int toIndex, Object name$default) {
       return ArraysKt.copyInto(arr, ret, (toIndex & 2) != 0 ? 0 : index, (toIndex & 4) != 0 ? 0 : add, (toIndex & 8) != 0 ? arr.length : fromIndex);
    }

    public static byte[] h(byte [] arr, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(arr, fromIndex, toIndex);
    }

    public static Object[] i(Object[] arr, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(arr, fromIndex, toIndex);
    }

    public static void j(int[] arr, int fromIndex, int toIndex, int index) {
        ArraysKt.fill(arr, fromIndex, toIndex, index);
    }

    public static void k(Object[] arr, Object containee, int fromIndex, int toIndex) {
        ArraysKt.fill(arr, containee, fromIndex, toIndex);
    }

    public static void l(int[] arr, int index, int fromIndex, int copyIndex, int toIndex, Object name$default) {
        ArraysKt.fill(arr, index, (toIndex & 2) != 0 ? 0 : fromIndex, (toIndex & 4) != 0 ? arr.length : copyIndex);
    }

    public static void m(Object[] arr, Object ref, int index, int fromIndex, int copyIndex, Object toIndex) {
        ArraysKt.fill(arr, ref, (copyIndex & 2) != 0 ? 0 : index, (copyIndex & 4) != 0 ? arr.length : fromIndex);
    }

    public static List p(Object[] arr) {
        return ArraysKt.filterNotNull(arr);
    }

    public static IntRange r(Object [] arr) {
        return ArraysKt.getIndices(arr);
    }

    public static int s(Object [] arr) {
        return ArraysKt.getLastIndex(arr);
    }

    /**
     * This method declares IOException, so callers must handle it even though the body only
     * forwards to ArraysKt.joinToString.
     */
    public static String w(Object[] arr, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object name$default) throws IOException {
        return ArraysKt.joinToString(arr, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static char x(char[] arr) {
        return ArraysKt.single(arr);
    }

    public static Object y(Object[] arr) {
        return ArraysKt.singleOrNull(arr);
    }

    public static List z(Object[] arr) {
        return ArraysKt.toList(arr);
    }
}
