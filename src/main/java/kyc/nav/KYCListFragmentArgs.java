/*
 * Reads the KYC list screen's arguments from a Bundle into a private map: is_partner is optional
 * and defaults to true, while user_id is required. Only fromBundle creates instances, so both keys
 * are always present for the unboxing getters, equals and hashCode.
 */
package kyc.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavArgs;

@SuppressWarnings({"NullableProblems", "deprecation"})
public class KYCListFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();
  private KYCListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static KYCListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KYCListFragmentArgs result = new KYCListFragmentArgs();
    bundle.setClassLoader(KYCListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("is_partner")) {
      boolean isPartner;
      isPartner = bundle.getBoolean("is_partner");
      result.values.put("is_partner", isPartner);
    } else {
      // A missing is_partner means true, not false.
      result.values.put("is_partner", true);
    }
    if (bundle.containsKey("user_id")) {
      int userId;
      userId = bundle.getInt("user_id");
      result.values.put("user_id", userId);
    } else {
      // Without user_id no instance is built at all.
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public boolean isPartner() {
    return (boolean) values.get("is_partner");
  }

  public int getUserId() {
    return (int) values.get("user_id");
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

    KYCListFragmentArgs that = (KYCListFragmentArgs) object;
    if (values.containsKey("is_partner") != that.values.containsKey("is_partner")) {
      return false;
    }
    if (isPartner() != that.isPartner()) {
      return false;
    }
    if (values.containsKey("user_id") != that.values.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != that.getUserId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (isPartner() ? 1 : 0);
    // Example: isPartner true and userId 42 give 31 * 1 + 1 = 32, then 32 * 31 + 42 = 1034.
    result = 31 * result + getUserId();
    return result;
  }

  @Override
  public String toString() {
    return "KYCListFragmentArgs{"
        + "isPartner=" + isPartner()
        + ", userId=" + getUserId()
        + "}";
  }
}
