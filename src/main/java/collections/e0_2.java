package collections;

import java.util.Map;

/**
 * Static entry points that pass each call unchanged to g0_2, h0_2 or j0_2 and return its result,
 * gathering them under one class.
 */
public abstract class e0_2 extends j0_2 {

    public static Map b(Map _this) {
        return g0_2.b(_this);
    }

    public static Map c() {
        return g0_2.c();
    }

    public static int d(int expectedSize) {
        return g0_2.d(expectedSize);
    }

    public static Map g() {
        return h0_2.g();
    }

    public static Object h(Map _this, Object key) {
        return h0_2.h(_this, key);
    }

    public static Map k(Iterable _this) {
        return h0_2.k(_this);
    }

    public static Map m(Map _this) {
        return h0_2.m(_this);
    }

    public static Map n(Map _this) {
        return h0_2.n(_this);
    }

    public static eh.g_2 o(Map _this) {
        return j0_2.o(_this);
    }
}
