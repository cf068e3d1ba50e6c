/*
 * Pairs a text title with a numeric double value, and can be serialized; the fields are public and
 * also have getters and setters.
 */
package in.soltazo.dealer_connect.models;

import java.io.Serializable;

public class FareModel implements Serializable {
  public String title;
  public double subTitle;

  public FareModel(String title, double subTitle) {
    this.title = title;
    this.subTitle = subTitle;
  }

  public double getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  public void setSubTitle(double subTitle) {
    this.subTitle = subTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
