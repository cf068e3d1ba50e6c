package app.core

import kotlin.Lazy
import kotlin.jvm.functions.Function0 as Initializer

/**
 * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer].
 *
 * The returned instance uses itself to synchronize on. Do not synchronize from the outside to
 * avoid possible deadlocks.
 */
public fun <T> lazy(initializer: Initializer<T>): Lazy<T> = SynchronizedLazyImpl(initializer)
