package collections

import java.util.NoSuchElementException

public fun <K, V> Map<K, V>.getOrThrowMissing(key: K): V {
    if (this is DefaultMap<K, V>) {
        return this.valueFor(key)
    }
    val value = get(key)
    // A key mapped to null returns null; only an absent key throws.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    } else {
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
