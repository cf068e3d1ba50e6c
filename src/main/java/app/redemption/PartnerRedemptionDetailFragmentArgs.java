/*
 * Reads the single required redemption id from a Bundle into a private map, for the partner
 * redemption detail screen. fromBundle is the only way to create an instance, so getRedemptionId
 * always returns a non-null string. equals and hashCode compare that id by value.
 */
package app.redemption;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PartnerRedemptionDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PartnerRedemptionDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PartnerRedemptionDetailFragmentArgs fromBundle(Bundle bundle) {
    PartnerRedemptionDetailFragmentArgs __result = new PartnerRedemptionDetailFragmentArgs();
    // Sets the class loader on the Bundle before reading, as the other argument classes do.
    bundle.setClassLoader(PartnerRedemptionDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("redemption_id")) {
      String redemptionId;
      redemptionId = bundle.getString("redemption_id");
      // A key that is present but null fails in the same way as a missing one, only with its own
      // message.
      if (redemptionId == null) {
        throw new IllegalArgumentException("Argument \"redemption_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("redemption_id", redemptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"redemption_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRedemptionId() {
    return (String) arguments.get("redemption_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PartnerRedemptionDetailFragmentArgs that = (PartnerRedemptionDetailFragmentArgs) object;
    if (arguments.containsKey("redemption_id") != that.arguments.containsKey("redemption_id")) {
      return false;
    }
    // The ids are compared with String.equals, so two instances with the same id are equal.
    if (getRedemptionId() != null ? !getRedemptionId().equals(that.getRedemptionId()) : that.getRedemptionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this is 31 plus the id's hash code.
    result = 31 * result + (getRedemptionId() != null ? getRedemptionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerRedemptionDetailFragmentArgs{"
        + "redemptionId=" + getRedemptionId()
        + "}";
  }
}
