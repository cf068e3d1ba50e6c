package app.core

/**
 * Adds the specified exception to the list of exceptions that were
 * suppressed in order to deliver this exception.
 */
public fun Throwable.addSuppressedException(exception: Throwable) {
    // Adding a throwable to its own suppressed list is skipped.
    if (this !== exception) addSuppressed(exception)
}
