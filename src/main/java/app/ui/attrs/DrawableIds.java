/*
 * Holds four fixed int constants under icon names; the abstract class only groups them.
 */
package app.ui.attrs;

public abstract class DrawableIds {
  public static final int iconPrimary = 2130837531;

  public static final int iconSecondary = 2130837532;

  public static final int iconTertiary = 2130837533;

  public static final int iconQuaternary = 2130837534;
}
