/*
 * Reads the required order id out of a navigation Bundle into a private map and exposes it through
 * getOrdId, with value-based equality; fromBundle is the only way to build an instance.
 */
package partnerorder;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

@SuppressWarnings("unused")
public class PartnerOrderDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PartnerOrderDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PartnerOrderDetailFragmentArgs fromBundle(Bundle bundle) {
    PartnerOrderDetailFragmentArgs __result = new PartnerOrderDetailFragmentArgs();
    // Sets the class loader so that values read from the Bundle resolve against this app's
    // classes.
    bundle.setClassLoader(PartnerOrderDetailFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so every instance built
    // here holds a non-null ord_id.
    if (bundle.containsKey("ord_id")) {
      String ordId;
      ordId = bundle.getString("ord_id");
      if (ordId == null) {
        throw new IllegalArgumentException("Argument \"ord_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ord_id", ordId);
    } else {
      throw new IllegalArgumentException("Required argument \"ord_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getOrdId() {
    return (String) arguments.get("ord_id");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PartnerOrderDetailFragmentArgs that = (PartnerOrderDetailFragmentArgs) object;
    if (arguments.containsKey("ord_id") != that.arguments.containsKey("ord_id")) {
      return false;
    }
    if (getOrdId() != null ? !getOrdId().equals(that.getOrdId()) : that.getOrdId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the id feeds the hash, so equal args hash equally; with seed 1 the result is 31 plus
    // the id's hash.
    result = 31 * result + (getOrdId() != null ? getOrdId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerOrderDetailFragmentArgs{"
        + "ordId=" + getOrdId()
        + "}";
  }
}
