/*
 * Takes a snapshot of the device's build properties when it is constructed. It also takes battery
 * and installer values through setters, then serializes everything to a JSON string with Gson.
 */
package in.soltazo.dealer_connect.models;

import com.google.gson.Gson;

public class DeviceDetails {
  // Declaration order fixes the key order of the serialized JSON
  private int battery;
  private String installer;
  private final String brand,
      manufacturer,
      model,
      release,
      code_name;
  private final int sdk_int;
  private final String incremental,
      board,
      product;

  /**
   * Only the build fields are filled here; battery and installer must be set before stringify to
   * appear with real values.
   */
  public DeviceDetails() {
    this.brand = android.os.Build.BRAND;
    this.manufacturer = android.os.Build.MANUFACTURER;
    this.model = android.os.Build.MODEL;
    this.release = android.os.Build.VERSION.RELEASE;
    this.code_name = android.os.Build.VERSION.CODENAME;
    this.sdk_int = android.os.Build.VERSION.SDK_INT;
    this.incremental = android.os.Build.VERSION.INCREMENTAL;
    this.board = android.os.Build.BOARD;
    this.product = android.os.Build.PRODUCT;
  }

  public void setBattery(int battery) {
    this.battery = battery;
  }

  public void setInstaller(String installer) {
    this.installer = installer;
  }

  /**
   * Gson leaves out null fields by default, so an installer that was never set is missing from the
   * JSON, while battery is written as 0.
   */
  public String stringify() {
    return new Gson().toJson(this, DeviceDetails.class);
  }
}
