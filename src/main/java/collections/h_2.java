package collections;

import java.io.IOException;
import java.util.List;

/**
 * Each static method passes its arguments, in the same order, to the same-named method of k_2 or
 * l_2 and returns that result. The methods from c through m go to k_2, and the rest go to l_2.
 */
public abstract class h_2 extends l_2 {

    public static List A(int [] arr) {
        return l_2.A(arr);
    }

    public static List B(Object [] arr) {
        return l_2.B(arr);
    }

    public static List c(Object [] arr) {
        return k_2.c(arr);
    }

    /**
     * The d, e, f and g overloads forward their index, count and size arguments to k_2
     * positionally. Keep that order when changing any signature.
     */
    public static byte[] d(byte [] arr, byte [] ret, int index, int add,  int newSize) {
        return k_2.d(arr, ret, index, add, newSize);
    }

    public static Object[] e(Object [] arr, Object [] ret, int index, int add,  int newSize) {
        return k_2.e(arr, ret, index, add, newSize);
    }

    /**
     * name$default is passed through untouched, as it is in every overload that takes it.
     */
    public static byte[] f(byte [] arr, byte [] ret, int index, int add, int fromIndex, int toIndex, Object name$default) {
        return k_2.f(arr, ret, index, add, fromIndex, toIndex, name$default);
    }

    public static Object[] g(Object [] arr, Object [] ret, int index, int add, int fromIndex, int toIndex, Object name$default) {
       return k_2.g(arr, ret, index, add, fromIndex, toIndex, name$default);
    }

    public static byte[] h(byte [] arr, int fromIndex, int toIndex) {
        return k_2.h(arr, fromIndex, toIndex);
    }

    public static Object[] i(Object[] arr, int fromIndex, int toIndex) {
        return k_2.i(arr, fromIndex, toIndex);
    }

    public static void j(int[] arr, int fromIndex, int toIndex, int index) {
        k_2.j(arr, fromIndex, toIndex, index);
    }

    public static void k(Object[] arr, Object containee, int fromIndex, int toIndex) {
        k_2.k(arr, containee, fromIndex, toIndex);
    }

    public static void l(int[] arr, int index, int fromIndex, int copyIndex, int toIndex, Object name$default) {
        k_2.l(arr, index, fromIndex, copyIndex, toIndex, name$default);
    }

    public static void m(Object[] arr, Object ref, int index, int fromIndex, int copyIndex, Object toIndex) {
        k_2.m(arr, ref, index, fromIndex, copyIndex, toIndex);
    }

    public static List p(Object[] arr) {
        return l_2.p(arr);
    }

    public static ch.c_2 r(Object [] arr) {
        return l_2.r(arr);
    }

    public static int s(Object [] arr) {
        return l_2.s(arr);
    }

    /**
     * This method declares IOException, so callers must handle it even though the body only
     * forwards to l_2.w.
     */
    public static String w(Object[] arr, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, yg.l_2 transform, int mask, Object name$default) throws IOException {
        return l_2.w(arr, separator, prefix, postfix, limit, truncated, transform, mask, name$default);
    }

    public static char x(char[] arr) {
        return l_2.x(arr);
    }

    public static Object y(Object[] arr) {
        return l_2.y(arr);
    }

    public static List z(Object[] arr) {
        return l_2.z(arr);
    }
}
