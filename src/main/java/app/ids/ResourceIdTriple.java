/*
 * Holds three public int constants, each assigned once in the static initializer; the class is
 * abstract and needs no instance.
 */
package app.ids;

public abstract class ResourceIdTriple {
    public static final int firstResId;
    public static final int secondResId;
    public static final int thirdResId;

    static {
        firstResId = 2131296946;
        secondResId = 2131297813;
        thirdResId = 2131298147;
    }
}
