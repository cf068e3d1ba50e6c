package collections;

import java.util.AbstractList;
import java.util.List;

/**
 * List whose size is reported by {@link #b()} and whose removal by index is done by {@link #g(int)}.
 */
public abstract class d_2 extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {

    protected d_2() {}

    /**
     * Returns the size of this collection.
     */
    public abstract int b();


    /**
     * Removes the element at the specified index through {@link #g(int)}.
     *
     * @return the element that has been removed.
     */
    @Override
    public final Object remove(int index) {
        // remove(int) and size() are final. Subclasses change removal through g and size through
        // b.
        return g(index);
    }

    public abstract Object g(int index);


    @Override
    public final int size() {
        return b();
    }
}
