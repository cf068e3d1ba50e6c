package collections;

import java.util.Set;

/**
 * Each static call is forwarded unchanged to l0_2, m0_2 or n0_2, and the result is returned.
 */
public abstract class k0_2 extends n0_2 {

    public static Set a(Set _this) {
        return l0_2.a(_this);
    }

    public static Set b() {
        return l0_2.b();
    }

    public static Set c(Object element) {
        return l0_2.c(element);
    }

    public static Set d() {
        return m0_2.d();
    }

    public static Set f(Set _this, Object element) {
        return n0_2.f(_this, element);
    }
}
