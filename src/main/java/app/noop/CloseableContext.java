package app.noop;

/**
 * Context handed to the NoOpCloseable constructor, which ignores it.
 */
final class CloseableContext {
}
