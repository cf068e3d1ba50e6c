/*
 * Holds four int ids in ATTRS, with INDEX_0 through INDEX_3 naming each one's position in that
 * array.
 */
package app.resources.ids;

public abstract class AttrIds {

    public static final int[] ATTRS = new int[]{2130968643, 2130969006, 2130969122, 2130970009};

    public static final int INDEX_0 = 0;

    public static final int INDEX_1 = 1;

    public static final int INDEX_2 = 2;

    public static final int INDEX_3 = 3;
}
