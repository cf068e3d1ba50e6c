/*
 * Key built from two required classes and an optional third, with equals and hashCode over all
 * three so it can be used in hash-based lookups. setClasses refills an existing instance in place.
 * Because that changes hashCode, a key already stored in a hash collection must not be refilled.
 */
package app.io;

/**
 * Key made of two classes and an optional third one.
 */
public class MultiClassKey {

    private Class firstClass;
    private Class secondClass;
    private Class thirdClass;

    public MultiClassKey() {
    }

    public MultiClassKey(final Class argFirstClass, final Class argSecondClass, final Class argThirdClass) {
        setClasses(argFirstClass, argSecondClass, argThirdClass);
    }

    public void setClasses(final Class argFirstClass, final Class argSecondClass, final Class argThirdClass) {
        firstClass = argFirstClass;
        secondClass = argSecondClass;
        thirdClass = argThirdClass;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        final MultiClassKey that = (MultiClassKey) o;

        // firstClass and secondClass are dereferenced here and in hashCode, so both must be set;
        // only thirdClass may be null.
        if (!firstClass.equals(that.firstClass))
            return false;

        if (!secondClass.equals(that.secondClass))
            return false;

        return com.bumptech.glide.util.Util.bothNullOrEqual(thirdClass, that.thirdClass);
    }

    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        // A null third class contributes 0, so the result is 31*(31*h1 + h2) for a key with two
        // classes.
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + firstClass + ", second=" + secondClass + '}';
    }
}
