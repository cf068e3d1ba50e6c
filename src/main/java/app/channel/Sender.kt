package app.channel

/**
 * A flow that values can be sent into.
 */
interface Sender
