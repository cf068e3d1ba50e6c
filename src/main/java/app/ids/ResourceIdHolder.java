/*
 * Holds one public int constant, assigned once in the static initializer.
 */
package app.ids;

public abstract class ResourceIdHolder {
    public final static int resourceId;

    static {
        resourceId = 2131100956;
    }
}
