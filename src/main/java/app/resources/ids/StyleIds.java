/*
 * Holds a single fixed int constant named THEME.
 */
package app.resources.ids;

public abstract class StyleIds {

    public static final int THEME = 2131886080;
}
