/*
 * Declares an Error subclass that carries only a message.
 */
package app.core

class PlaceholderError(message: String) : Error(message)
