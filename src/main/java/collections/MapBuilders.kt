/*
 * Thin wrappers that expose the standard library's internal map builder and build small read-only
 * maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collections

import kotlin.collections.builders.MapBuilder
import java.util.Collections

/**
 * The map must come from mapBuilderCreate, or the cast throws ClassCastException.
 */
public fun <K, V> mapBuilderBuild(builder: MutableMap<K, V>): Map<K, V> = (builder as MapBuilder<K, V>).build()

public fun <K, V> mapBuilderCreate (): MutableMap<K, V> = MapBuilder<K, V>()

public fun mapCapacity(expectedSize: Int): Int = when {
    // Negative sizes are returned unchanged.
    expectedSize < 0 -> expectedSize
    // For example, 2 gives 3.
    expectedSize < 3 -> expectedSize + 1
    // Sizes the table for a 0.75 load factor, so 12 gives 12 / 0.75 + 1 = 17.
    expectedSize < 1073741824 -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

public fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)

public fun <K, V> Map<out K, V>.singletonMapOfFirstEntry() : Map<K,V> {
    // Throws NoSuchElementException on an empty map; otherwise the result holds whichever entry
    // iteration yields first.
    val entry = entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}
