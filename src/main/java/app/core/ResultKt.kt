/*
 * Builds Failure values, and throwOnFailure rethrows a wrapped exception or else does nothing.
 */
package app.core

fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
