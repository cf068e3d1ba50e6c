/*
 * Reads the arguments for an address screen out of an Android Bundle into a holder whose values
 * only typed getters expose. The constructor is private, so fromBundle is the only way to build
 * one. It requires an int under "distId" and defaults "restrit_site_order" to false, so both keys
 * are always in the map afterwards and the getters can unbox without a null check. equals,
 * hashCode and toString are built from those two values.
 */
package dealer.address;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddressFragmentArgs implements NavArgs {
  /**
   * Boxed argument values keyed by their bundle names; the map is raw-typed, so each getter casts
   * on read.
   */
  private final HashMap values = new HashMap();

  private AddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AddressFragmentArgs fromBundle(Bundle bundle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    // Gives the bundle this class's loader before any read, since the bundle uses it when
    // unparcelling its contents.
    bundle.setClassLoader(AddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("distId")) {
      int distId;
      distId = bundle.getInt("distId");
      __result.values.put("distId", distId);
    } else {
      // A missing distId fails here at construction rather than later as a null unboxing inside
      // getDistId.
      throw new IllegalArgumentException("Required argument \"distId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("restrit_site_order")) {
      boolean restritSiteOrder;
      restritSiteOrder = bundle.getBoolean("restrit_site_order");
      __result.values.put("restrit_site_order", restritSiteOrder);
    } else {
      __result.values.put("restrit_site_order", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDistId() {
    return (int) values.get("distId");
  }

  @SuppressWarnings("unchecked")
  public boolean getRestritSiteOrder() {
    return (boolean) values.get("restrit_site_order");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressFragmentArgs that = (AddressFragmentArgs) object;
    if (this.values.containsKey("distId") != that.values.containsKey("distId")) {
      return false;
    }
    if (getDistId() != that.getDistId()) {
      return false;
    }
    if (this.values.containsKey("restrit_site_order") != that.values.containsKey("restrit_site_order")) {
      return false;
    }
    if (getRestritSiteOrder() != that.getRestritSiteOrder()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: distId 5 and restritSiteOrder true give 31*1+5 = 36, then 36*31+1 = 1117.
    result = 31 * result + (getDistId());
    result = 31 * result + (getRestritSiteOrder() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddressFragmentArgs{"
        + "distId=" + getDistId()
        + ", restritSiteOrder=" + getRestritSiteOrder()
        + "}";
  }
}
