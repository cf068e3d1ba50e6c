package app.channel

/**
 * Holds one current value that can be read and replaced.
 */
interface MutableState {
    var value: Any?
}
