package app.noop;

/**
 * Settings handed to NoOpCloseable.getInstance, which ignores them.
 */
public final class CloseableConfig {
}
