/*
 * Defines the two navigation actions that leave the partner profile screen. One goes to partner
 * registration and carries a mobile number; the other goes to the partner profile and has no
 * arguments. The registration action keeps its single argument in a map and writes it to a Bundle
 * for the navigation component. It compares and hashes by that value together with its action id.
 */
package app.partner2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

public abstract class PartnerProfileDirections {
  @NonNull
  public static ToV2PartnerRegistrationFragment toV2PartnerRegistration(@NonNull String mobileNo) {
    return new ToV2PartnerRegistrationFragment(mobileNo);
  }

  @NonNull
  public static NavDirections toPartnerProfile() {
    // An action with no arguments needs only its id, so the library's ActionOnlyNavDirections is
    // enough.
    return new ActionOnlyNavDirections(R.id.toPartnerProfile);
  }

  public static class ToV2PartnerRegistrationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToV2PartnerRegistrationFragment(@NonNull String mobileNo) {
      // A null number is rejected here, because the annotation alone does not check at run time.
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobile_no\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile_no", mobileNo);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores mobile_no, so the bundle always carries it.
      if (arguments.containsKey("mobile_no")) {
        String mobileNo = (String) arguments.get("mobile_no");
        __result.putString("mobile_no", mobileNo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toV2PartnerRegistrationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNo() {
      return (String) arguments.get("mobile_no");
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
      ToV2PartnerRegistrationFragment that = (ToV2PartnerRegistrationFragment) object;
      if (arguments.containsKey("mobile_no") != that.arguments.containsKey("mobile_no")) {
        return false;
      }
      if (getMobileNo() != null ? !getMobileNo().equals(that.getMobileNo()) : that.getMobileNo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      // Mixes the number's hash and then the action id, multiplying the running value by 31 before
      // each step.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToV2PartnerRegistrationFragment(actionId=" + getActionId() + "){"
          + "mobileNo=" + getMobileNo()
          + "}";
    }
  }
}
