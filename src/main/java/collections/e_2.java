package collections;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Set whose size is reported by {@link #b()}.
 */
public abstract class e_2 extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableCollection {

    protected e_2() {}

    /**
     * size() is final, so it always comes from b(). Subclasses implement b().
     */
    @Override
    public final int size() {
        return b();
    }

    public abstract int b();
}
