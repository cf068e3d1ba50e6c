/*
 * Holds a single fixed int constant named VIEW_ID.
 */
package app.resources.views;

public abstract class ViewIds {

    public static final int VIEW_ID = 2131298141;
}
