/*
 * Reads the reward order summary screen's one required argument, an Address stored under
 * "address", out of a navigation Bundle and keeps it in a map. The constructor is private, so
 * fromBundle is the only way to get an instance. The getter, equals, hashCode and toString all
 * read that one map entry.
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.rest.request.Address;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RewardOrderSummaryFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RewardOrderSummaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RewardOrderSummaryFragmentArgs fromBundle(Bundle bundle) {
    RewardOrderSummaryFragmentArgs __result = new RewardOrderSummaryFragmentArgs();
    // Set before any read so that an Address parcelled into the bundle can be rebuilt with the
    // app's class loader.
    bundle.setClassLoader(RewardOrderSummaryFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException, because the argument has no default value.
    if (bundle.containsKey("address")) {
      Address address;
      // Checked at run time on the Address class: if it is neither Parcelable nor Serializable the
      // method throws instead of casting. A key present with a null value gives a null address.
      if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
        address = (Address) bundle.get("address");
      } else {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Address getAddress() {
    return (Address) arguments.get("address");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RewardOrderSummaryFragmentArgs that = (RewardOrderSummaryFragmentArgs) object;
    // Two instances are equal only if both have or both lack the key and their addresses are
    // equal, with null matching null.
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the address, so equal instances hash alike; a null address
    // contributes 0, giving 31.
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardOrderSummaryFragmentArgs{"
        + "address=" + getAddress()
        + "}";
  }
}
