package collections;

import java.util.Map;

/**
 * Map with an additional keyed operation {@link #c(Object)}.
 */
interface d0_2 extends Map, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * This is the only operation added to Map here. Its meaning is left to implementations.
     */
    public Object c(Object key);
}
