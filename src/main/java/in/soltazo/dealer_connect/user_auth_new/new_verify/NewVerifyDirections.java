/*
 * Builds the navigation action that carries a mobile number and a company profile to the
 * create-password screen. The static factory hands both values to the ToNewCreatePassword
 * constructor, which stores them in a map. The navigation controller then reads getActionId for
 * the target and getArguments for the Bundle. The two getters read the same map, so equals,
 * hashCode and toString see exactly what the Bundle carries.
 */
package in.soltazo.dealer_connect.user_auth_new.new_verify;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.io.Serializable;
import java.util.HashMap;

public abstract class NewVerifyDirections {

  @NonNull
  public static ToNewCreatePassword toNewCreatePassword(@NonNull String mobileNumber,
      @NonNull CompanyProfileResponse company) {
    return new ToNewCreatePassword(mobileNumber, company);
  }

  public static class ToNewCreatePassword implements NavDirections {
    /**
     * Keys here ("mobile_number", "company") must match the names the receiving screen reads from
     * its Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ToNewCreatePassword(@NonNull String mobileNumber,
        @NonNull CompanyProfileResponse company) {
      // Each null check runs before its put, so a null mobile number throws before anything is
      // stored.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile_number", mobileNumber);
      if (company == null) {
        throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company", company);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mobile_number")) {
        String mobileNumber = (String) arguments.get("mobile_number");
        __outBundle.putString("mobile_number", mobileNumber);
      }
      if (arguments.containsKey("company")) {
        CompanyProfileResponse company = (CompanyProfileResponse) arguments.get("company");
        // The test is on the class, not the instance, so every call takes the same branch; a null
        // company also falls into this branch because casting null to Parcelable succeeds.
        if (Parcelable.class.isAssignableFrom(CompanyProfileResponse.class) || company == null) {
          __outBundle.putParcelable("company", (Parcelable) Parcelable.class.cast(company));
        } else if(Serializable.class.isAssignableFrom(CompanyProfileResponse.class)) {
          __outBundle.putSerializable("company", (Serializable) Serializable.class.cast(company));
        } else {
          // Reached only if CompanyProfileResponse implements neither Parcelable nor Serializable,
          // and then on every call.
          throw new UnsupportedOperationException(CompanyProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toNewCreatePassword;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileResponse getCompany() {
      return (CompanyProfileResponse) arguments.get("company");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobile_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewCreatePassword that = (ToNewCreatePassword) object;
      // Key presence is compared first, so an instance missing a key never equals one that has it,
      // even if both getters return null.
      if (arguments.containsKey("mobile_number") != that.arguments.containsKey("mobile_number")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (arguments.containsKey("company") != that.arguments.containsKey("company")) {
        return false;
      }
      if (getCompany() != null ? !getCompany().equals(that.getCompany()) : that.getCompany() != null) {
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
      // Hash mixing with 31: with both values null, result goes 1 → 31 → 961 → 29791 + action id.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewCreatePassword(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + ", company=" + getCompany()
          + "}";
    }
  }
}
