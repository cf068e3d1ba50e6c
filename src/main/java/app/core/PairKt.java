package app.core;

import app.core.k_2;

public abstract class PairKt {
    /**
     * Creates a new k_2 on each call, keeping the argument order.
     */
    public static final k_2 pairOf(Object obj, Object obj2) {
        return new k_2(obj, obj2);
    }
}
