/*
 * Holds an int icon value and a title for one menu entry.
 */
package in.soltazo.dealer_connect.models;

public class MenuModel {
  private int menuIcon;
  private String menuTitle;

  public MenuModel() {
  }

  public int getMenuIcon() {
    return menuIcon;
  }

  public String getMenuTitle() {
    return menuTitle;
  }

  public void setMenuIcon(int menuIcon) {
    this.menuIcon = menuIcon;
  }

  public void setMenuTitle(String menuTitle) {
    this.menuTitle = menuTitle;
  }
}
