/*
 * Holds two fixed int constants named for a label and a value.
 */
package app.ui.attrs;

public abstract class LayoutIds {
  public static final int labelId = 2131361843;

  public static final int valueId = 2131361855;
}
