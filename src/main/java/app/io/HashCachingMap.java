/*
 * Extends ArrayMap so that hashCode is computed once and then reused until a put, putAll,
 * setValueAt, removeAt or clear resets the cache.
 */
package app.io;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Map that caches its hash code and clears the cached value on every change.
 */
public final class HashCachingMap extends ArrayMap {

    /**
     * Zero means the hash is not yet computed, so a map whose real hash is zero computes it again
     * on every hashCode call.
     */
    private int cachedHash;

    @Override
    public int hashCode() {
        if (cachedHash == 0)
            cachedHash = super.hashCode();

        return cachedHash;
    }

    @Override
    public void clear() {
        // The cache is reset before the change so the next hashCode reflects the new contents.
        cachedHash = 0;
        super.clear();
    }

    @Override
    public Object setValueAt(final int index, final Object value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public void putAll(final SimpleArrayMap map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public Object put(final Object key, final Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public Object removeAt(final int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }
}
