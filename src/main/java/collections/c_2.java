package collections;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Collection whose size is reported by {@link #b()}.
 */
public abstract class c_2 extends AbstractCollection implements Collection, kotlin.jvm.internal.markers.KMutableCollection {

    protected c_2() {}

    /**
     * size() is final, so it always reflects b(). Subclasses implement b() instead.
     */
    @Override
    public final int size() {
        return b();
    }

    /**
     * Returns the size of this collection.
     */
    public abstract int b();
}
