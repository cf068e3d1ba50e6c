/*
 * Singleton value, created once at class load, whose string form is the Kotlin Unit name.
 */
package app.core;

public final class UnitObject {
    public static final UnitObject INSTANCE;

    static {
        UnitObject unit = new UnitObject();
        INSTANCE = unit;
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    private UnitObject() {
    }
}
