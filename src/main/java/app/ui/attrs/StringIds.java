/*
 * Holds a single fixed int constant named resourceId.
 */
package app.ui.attrs;

public abstract class StringIds {
  public static final int resourceId = 2131820544;
}
