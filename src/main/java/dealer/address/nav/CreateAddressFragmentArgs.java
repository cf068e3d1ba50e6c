/*
 * Reads the create-address screen's navigation arguments from a Bundle into a private map, filling
 * defaults for address and is_limit_reached and throwing IllegalArgumentException for missing
 * distId, billToId or billTo. The constructor is private, so fromBundle is the only way to get an
 * instance, and each instance holds all five keys. The getters unbox from that map, and equals,
 * hashCode and toString read through the getters.
 */
package dealer.address.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.soltazo.dealer_connect.rest.request.Address;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

@SuppressWarnings({"NullableProblems", "deprecation"})
public class CreateAddressFragmentArgs implements NavArgs {
  // Raw map keyed by argument name; fromBundle puts every key, so the unboxing getters never meet
  // a missing primitive.
  private final HashMap values = new HashMap();
  private CreateAddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreateAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateAddressFragmentArgs result = new CreateAddressFragmentArgs();
    // Lets the bundle unparcel an Address using this app's class loader.
    bundle.setClassLoader(CreateAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      Address address;
      // The test is on the Address class, not the stored value, so if Address implemented neither
      // interface any bundle with this key would throw, even one holding null.
      if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
        // A null value is kept as null; a value of another type throws ClassCastException.
        address = (Address) bundle.get("address");
      } else {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      result.values.put("address", address);
    } else {
      // The key is stored even when absent, so the containsKey checks in equals always match.
      result.values.put("address", null);
    }
    if (bundle.containsKey("is_limit_reached")) {
      boolean isLimitReached;
      isLimitReached = bundle.getBoolean("is_limit_reached");
      result.values.put("is_limit_reached", isLimitReached);
    } else {
      result.values.put("is_limit_reached", false);
    }
    if (bundle.containsKey("distId")) {
      int distId;
      // Android's getInt returns 0 when the key holds a value that is not an int.
      distId = bundle.getInt("distId");
      result.values.put("distId", distId);
    } else {
      // The required keys are checked in order distId, billToId, billTo, so the exception names
      // the first one missing.
      throw new IllegalArgumentException("Required argument \"distId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("billToId")) {
      int billToId;
      billToId = bundle.getInt("billToId");
      result.values.put("billToId", billToId);
    } else {
      throw new IllegalArgumentException("Required argument \"billToId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("billTo")) {
      String billTo;
      billTo = bundle.getString("billTo");
      // Unlike address, a present key holding null is rejected.
      if (billTo == null) {
        throw new IllegalArgumentException("Argument \"billTo\" is marked as non-null but was passed a null value.");
      }
      result.values.put("billTo", billTo);
    } else {
      throw new IllegalArgumentException("Required argument \"billTo\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Address getAddress() {
    return (Address) values.get("address");
  }

  public boolean isLimitReached() {
    // Unboxing cannot fail, because fromBundle always stores a Boolean here.
    return (boolean) values.get("is_limit_reached");
  }

  public int getDistId() {
    return (int) values.get("distId");
  }

  public int getBillToId() {
    return (int) values.get("billToId");
  }

  @NonNull
  public String getBillTo() {
    return (String) values.get("billTo");
  }

  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    CreateAddressFragmentArgs that = (CreateAddressFragmentArgs) object;
    if (values.containsKey("address") != that.values.containsKey("address")) {
      return false;
    }
    // Null-safe: two null addresses count as equal.
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    if (values.containsKey("is_limit_reached") != that.values.containsKey("is_limit_reached")) {
      return false;
    }
    if (isLimitReached() != that.isLimitReached()) {
      return false;
    }
    if (values.containsKey("distId") != that.values.containsKey("distId")) {
      return false;
    }
    if (getDistId() != that.getDistId()) {
      return false;
    }
    if (values.containsKey("billToId") != that.values.containsKey("billToId")) {
      return false;
    }
    if (getBillToId() != that.getBillToId()) {
      return false;
    }
    if (values.containsKey("billTo") != that.values.containsKey("billTo")) {
      return false;
    }
    if (getBillTo() != null ? !getBillTo().equals(that.getBillTo()) : that.getBillTo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: null address, false flag, distId 5, billToId 7, null billTo gives 31, 961, 29796,
    // 923683, then 28634173.
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (isLimitReached() ? 1 : 0);
    result = 31 * result + getDistId();
    result = 31 * result + getBillToId();
    result = 31 * result + (getBillTo() != null ? getBillTo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateAddressFragmentArgs{"
        + "address=" + getAddress()
        + ", isLimitReached=" + isLimitReached()
        + ", distId=" + getDistId()
        + ", billToId=" + getBillToId()
        + ", billTo=" + getBillTo()
        + "}";
  }
}
