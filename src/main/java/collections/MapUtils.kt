/*
 * Looks up a key and fails when it is absent, telling a missing key apart from one mapped to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collections

import java.util.NoSuchElementException
import kotlin.collections.MapWithDefault

public fun <K, V> Map<K, V>.getOrThrowMissing(key: K): V {
    // Maps made with withDefault answer through their default instead of throwing.
    if (this is MapWithDefault<K, V>) {
        return this.getOrImplicitDefault(key)
    }
    val value = get(key)
    // containsKey separates a stored null, which is returned, from a missing key.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    } else {
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
