/*
 * Unpacks a screen's navigation arguments from a Bundle into a private map holding one required
 * Address under the key "address". fromBundle is the only way to get an instance, since the
 * constructor is private. equals, hashCode and toString all read the value through getAddress.
 */
package app.address;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.rest.request.Address;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class NewAddressFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NewAddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static NewAddressFragmentArgs fromBundle(Bundle bundle) {
    NewAddressFragmentArgs __result = new NewAddressFragmentArgs();
    // Sets the class loader before reading, so the Address stored in the bundle can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(NewAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      // Checks the declared Address type rather than the stored value, so both flags come out the
      // same on every call.
      boolean isParcelable = Parcelable.class.isAssignableFrom(Address.class);
      boolean isSerializable = Serializable.class.isAssignableFrom(Address.class);
      if (!isParcelable && !isSerializable) {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value passes the check above and is stored as null,
      // which getAddress then returns.
      Address address = (Address) bundle.get("address");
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewAddressFragmentArgs that = (NewAddressFragmentArgs) object;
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
    // Example: with a null address the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewAddressFragmentArgs{"
        + "address=" + getAddress()
        + "}";
  }
}
