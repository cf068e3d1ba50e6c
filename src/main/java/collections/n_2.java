package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Static entry points that forward each call unchanged and return the callee's result. a, c and d
 * go to o_2. g through p go to p_2. q goes to q_2 and r to t_2. s through y go to u_2. Everything
 * else goes to x_2.
 */
public abstract class n_2 extends x_2 {

    public static boolean B(Iterable _this, yg.l_2 predicate) {
        return x_2.B(_this, predicate);
    }

    public static eh.g_2 C(Iterable _this) {
        return x_2.C(_this);
    }

    public static boolean D(Iterable _this, Object element) {
        return x_2.D(_this, element);
    }

    public static int E(Iterable _this, yg.l_2 predicate) {
        return x_2.E(_this, predicate);
    }

    public static List F(Iterable _this) {
        return x_2.F(_this);
    }

    public static List G(List _this, int index) {
        return x_2.G(_this, index);
    }

    public static List H(Iterable _this, yg.l_2 predicate) {
        return x_2.H(_this, predicate);
    }

    public static Object J(List _this) {
        return x_2.J(_this);
    }

    public static Object K(Iterable _this, yg.l_2 predicate) {
        return x_2.K(_this, predicate);
    }

    public static Object L(List _this) {
        return x_2.L(_this);
    }

    public static void M(Iterable _this, yg.p_2 action) {
        x_2.M(_this, action);
    }

    public static int O(List _this, yg.l_2 predicate) {
        return x_2.O(_this, predicate);
    }

    public static Set P(Iterable _this, Iterable other) {
        return x_2.P(_this, other);
    }

    /**
     * R and T take the same trailing arguments, mask and name$default, and pass them along in the
     * same positions.
     */
    public static Appendable R(Iterable _this, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, yg.l_2 transform, int mask, Object name$default) {
        return x_2.R(_this, buffer, separator, prefix, postfix, limit, truncated, transform, mask, name$default);
    }

    public static String T(Iterable _this, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, yg.l_2 transform, int mask, Object name$default) {
        return x_2.T(_this, separator, prefix, postfix, limit, truncated, transform, mask, name$default);
    }

    public static Object U(List _this) {
        return x_2.U(_this);
    }

    public static Object V(List _this) {
        return x_2.V(_this);
    }

    public static List W(Iterable _this, yg.l_2 transform) {
        return x_2.W(_this, transform);
    }

    public static Comparable X(Iterable _this) {
        return x_2.X(_this);
    }

    public static List Y(Iterable _this, Object element) {
        return x_2.Y(_this, element);
    }

    public static List Z(Collection _this, Iterable elements) {
        return x_2.Z(_this, elements);
    }

    public static List a(List _this) {
        return o_2.a(_this);
    }

    public static List a0(Collection _this, Object element) {
        return x_2.a0(_this, element);
    }

    public static List b0(Iterable _this) {
        return x_2.b0(_this);
    }

    public static List c() {
        return o_2.c();
    }

    public static Object c0(Iterable _this) {
        return x_2.c0(_this);
    }

    public static List d(Object element) {
        return o_2.d(element);
    }

    public static List e0(Iterable _this) {
        return x_2.e0(_this);
    }

    public static double f0(Iterable _this, yg.l_2 selector) {
        return x_2.f0(_this, selector);
    }

    /**
     * mask and name$default are forwarded as given, alongside the search bounds fromIndex and
     * toIndex.
     */
    public static int g(List _this, Comparable element, int fromIndex, int toIndex, int mask, Object name$default) {
        return p_2.g(_this, element, fromIndex, toIndex, mask, name$default);
    }

    public static List g0(Iterable _this, int size) {
        return x_2.g0(_this, size);
    }

    public static List h() {
        return p_2.h();
    }

    public static int i(List _this) {
        return p_2.i(_this);
    }

    public static int[] i0(Collection _this) {
        return x_2.i0(_this);
    }

    public static List j(Object... elements) {
        return p_2.j(elements);
    }

    public static List j0(Iterable _this) {
        return x_2.j0(_this);
    }

    public static List k(Object... elements) {
        return p_2.k(elements);
    }

    public static List l(Object... elements) {
        return p_2.l(elements);
    }

    public static List l0(Collection _this) {
        return x_2.l0(_this);
    }

    public static List m(List _this) {
        return p_2.m(_this);
    }

    public static Set n0(Iterable _this) {
        return x_2.n0(_this);
    }

    /**
     * o and p take no arguments and return nothing. They only forward the call to p_2.
     */
    public static void o() {
        p_2.o();
    }

    public static List o0(Iterable _this, Iterable other) {
        return x_2.o0(_this, other);
    }

    public static void p() {
        p_2.p();
    }

    public static int q(Iterable _this, int index) {
        return q_2.q(_this, index);
    }

    public static void r(List _this) {
        t_2.r(_this);
    }

    /**
     * s accepts an Iterable and t accepts an array. Both forward to u_2 with the target collection
     * first.
     */
    public static boolean s(Collection _this, Iterable elements) {
        return u_2.s(_this, elements);
    }

    public static boolean t(Collection _this, Object[] elements) {
        return u_2.t(_this, elements);
    }

    public static boolean w(Iterable _this, yg.l_2 predicate) {
        return u_2.w(_this, predicate);
    }

    public static Object x(List _this) {
        return u_2.x(_this);
    }

    public static boolean y(Iterable _this, yg.l_2 predicate) {
        return u_2.y(_this, predicate);
    }
}
