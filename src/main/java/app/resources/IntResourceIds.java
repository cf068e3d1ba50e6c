/*
 * Exposes a single fixed int constant, resourceId, for other code.
 */
package app.resources;

public abstract class IntResourceIds {
    public static final int resourceId = 2130968993;
}
