package app.core;

public abstract class PairKt {
    /**
     * Creates a new Pair2 on each call, keeping the argument order.
     */
    public static final Pair2 pairOf(Object obj, Object obj2) {
        return new Pair2(obj, obj2);
    }
}
