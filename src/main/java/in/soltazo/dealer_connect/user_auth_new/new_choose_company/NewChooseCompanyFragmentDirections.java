/*
 * Builds the navigation actions that leave the company-choice screen. toNewLogin returns an action
 * with no arguments. toNewConfirm returns a ToNewConfirm holding the mobile number, the company
 * and a first-account flag. ToNewConfirm keeps these in a map keyed by argument name, rejects a
 * null number or company when it is built, and copies the values into a Bundle when getArguments
 * is called. equals, hashCode and toString read through the same getters and the action id.
 */
package in.soltazo.dealer_connect.user_auth_new.new_choose_company;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import androidx.navigation.ActionOnlyNavDirections;

public abstract class NewChooseCompanyFragmentDirections {

  public static ToNewConfirm toNewConfirm(String mobileNumber, CompanyProfileResponse company,
      boolean isFirstAccount) {
    return new ToNewConfirm(mobileNumber, company, isFirstAccount);
  }

  public static NavDirections toNewLogin() {
    return new ActionOnlyNavDirections(R.id.toNewLoginFragment);
  }

  public static class ToNewConfirm implements NavDirections {
    /**
     * The keys "mobile_number", "company" and "is_first_account" are also the Bundle keys; the map
     * is raw, so each getter casts on read.
     */
    private final  HashMap arguments = new HashMap();

    private ToNewConfirm(String mobileNumber, CompanyProfileResponse company,
        boolean isFirstAccount) {
      // A null number or company fails here with IllegalArgumentException instead of at navigation
      // time; the primitive flag cannot be null.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile_number", mobileNumber);
      if (company == null) {
        throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company", company);
      this.arguments.put("is_first_account", isFirstAccount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each value is written only if its key is present; the constructor puts all three keys, so
      // every bundle from this class carries all three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobile_number")) {
        String mobileNumber = (String) arguments.get("mobile_number");
        __result.putString("mobile_number", mobileNumber);
      }
      if (arguments.containsKey("company")) {
        CompanyProfileResponse company = (CompanyProfileResponse) arguments.get("company");
        // Parcelable is preferred; Serializable is the fallback
        if (Parcelable.class.isAssignableFrom(CompanyProfileResponse.class) || company == null) {
          __result.putParcelable("company", (Parcelable) Parcelable.class.cast(company));
        } else if (Serializable.class.isAssignableFrom(CompanyProfileResponse.class)) {
          __result.putSerializable("company", (Serializable) Serializable.class.cast(company));
        } else {
          throw new UnsupportedOperationException(CompanyProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("is_first_account")) {
        // The flag was autoboxed when it was put into the map and is unboxed here.
        boolean isFirstAccount = (boolean) arguments.get("is_first_account");
        __result.putBoolean("is_first_account", isFirstAccount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toNewConfirm;
    }

    @SuppressWarnings("unchecked")
    public CompanyProfileResponse getCompany() {
      return (CompanyProfileResponse) arguments.get("company");
    }

    public boolean isFirstAccount() {
      return (boolean) arguments.get("is_first_account");
    }

    public String getMobileNumber() {
      return (String) arguments.get("mobile_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class comparison means an instance of a subclass never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewConfirm that = (ToNewConfirm) object;
      // Key presence is compared before the values, so a missing key and a key mapped to null are
      // told apart.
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
      if (arguments.containsKey("is_first_account") != that.arguments.containsKey("is_first_account")) {
        return false;
      }
      if (isFirstAccount() != that.isFirstAccount()) {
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
      // Uses a 31-multiplier fold. With a number hash of 5, a company hash of 7 and the flag true,
      // the steps are 31+5=36, 36*31+7=1123 and 1123*31+1=34814, giving 34814*31 plus the action
      // id. Int overflow wraps silently.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
      result = 31 * result + (isFirstAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewConfirm(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + ", company=" + getCompany()
          + ", isFirstAccount=" + isFirstAccount()
          + "}";
    }
  }
}
