package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Each static call is forwarded unchanged to kotlin.collections.SetsKt, and the result is returned.
 */
public abstract class k0_2 {

    public static Set a(Set _this) {
        return SetsKt.build(_this);
    }

    public static Set b() {
        return SetsKt.createSetBuilder();
    }

    public static Set c(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set d() {
        return SetsKt.emptySet();
    }

    public static Set f(Set _this, Object element) {
        return SetsKt.plus(_this, element);
    }
}
