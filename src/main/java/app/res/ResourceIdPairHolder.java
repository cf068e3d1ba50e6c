/*
 * Holds two public int constants, both assigned once in the static initializer.
 */
package app.res;

public abstract class ResourceIdPairHolder {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131099750;
        secondResId = 2131099751;
    }
}
