package app.core

/**
 * Stands in the value slot of a lazy holder until its initializer has run.
 */
internal object UninitializedMarker
