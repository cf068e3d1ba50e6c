/*
 * Computes a value once on first access, using double-checked locking on a volatile field that
 * holds a marker until the value is stored.
 */
package app.core

import kotlin.Lazy
import kotlin.jvm.functions.Function0 as Initializer
import java.io.Serializable

internal class SynchronizedLazyImpl<out T>(initializer: Initializer<T>, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: Initializer<T>? = initializer
    @Volatile private var _value: Any? = UninitializedMarker
    /**
     * When no lock is given, the instance locks on itself.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            // Fast path: once the value is set, it is read without taking the lock.
            val _v1 = _value
            if (_v1 !== UninitializedMarker) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Reads the value again under the lock, because another thread may have finished
                // initializing while this one waited.
                val _v2 = _value
                if (_v2 !== UninitializedMarker) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer frees whatever it captured, and it is never called
                    // again once the value is stored.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedMarker

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
