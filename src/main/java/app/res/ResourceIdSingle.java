/*
 * Holds a single public int constant, fixed once by its static initializer.
 */
package app.res;

public abstract class ResourceIdSingle {
    public final static int resourceId;

    static {
        resourceId = 2132017428;
    }
}
