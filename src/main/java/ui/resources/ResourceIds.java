/*
 * VARIANT_0 to VARIANT_3 are the indices 0 to 3 of the four int values in VARIANT_IDS, in the same
 * order.
 */
package ui.resources;

public abstract class ResourceIds {

    public static final int VARIANT_0 = 0;

    public static final int VARIANT_1 = 1;

    public static final int VARIANT_2 = 2;

    public static final int VARIANT_3 = 3;

    public static final int[] VARIANT_IDS = new int[]{
            2130968820,
            2130968821,
            2130968822,
            2130968823,
    };



}
