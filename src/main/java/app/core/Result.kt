/*
 * Wraps a value that is either a plain result or a Failure holding a thrown exception, and every
 * failure check tests whether the stored value is a Failure instance.
 */
package app.core

import java.io.Serializable

/**
 * Holds either a successful value or a [Failure] wrapping the thrown exception.
 */
@JvmInline
value class Result<out T>(val value: Any?) : Serializable {
    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    val isFailure: Boolean
        get() = value is Failure

    val isSuccess: Boolean
        get() = value !is Failure

    companion object

    class Failure(@JvmField val exception: Throwable) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, so hashCode delegates to the
         * exception as well.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
