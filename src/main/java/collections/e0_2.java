/*
 * Each method keeps no state and needs no call order; b finishes a map started by c and returns
 * that map's read-only result.
 */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;

/**
 * Static entry points that pass each call unchanged to kotlin.collections.MapsKt and return its
 * result, gathering them under one class.
 */
public abstract class e0_2 {

    public static Map b(Map _this) {
        return MapsKt.build(_this);
    }

    public static Map c() {
        return MapsKt.createMapBuilder();
    }

    public static int d(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map g() {
        return MapsKt.emptyMap();
    }

    /**
     * Unlike Map.get, getValue throws NoSuchElementException for a missing key instead of
     * returning null, unless the map carries a default.
     */
    public static Object h(Map _this, Object key) {
        return MapsKt.getValue(_this, key);
    }

    public static Map k(Iterable _this) {
        return MapsKt.toMap(_this);
    }

    public static Map m(Map _this) {
        return MapsKt.toMap(_this);
    }

    public static Map n(Map _this) {
        return MapsKt.toMutableMap(_this);
    }

    public static Sequence o(Map _this) {
        return MapsKt.asSequence(_this);
    }
}
