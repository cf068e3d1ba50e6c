package ui;

/**
 * These static final ints are inlined into callers, so changing a value needs callers recompiled.
 */
public abstract class MenuIds {
  public static final int firstId = 2131493210;

  public static final int secondId = 2131493215;

  public static final int thirdId = 2131493220;
}
