/*
 * Builds the two navigation actions that leave the OTP screen: one carries just the mobile number
 * to the password-reset screen, the other carries a company profile array plus the number to
 * company selection. Each static factory calls a private constructor, which rejects nulls and
 * stores the values in a map. getArguments copies that map into a Bundle, and the getters, equals,
 * hashCode and toString read the same map. The two actions use different keys for the number:
 * "mobileNumber" and "mobile_number".
 */
package in.soltazo.dealer_connect.user_auth_new.newsignup;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.util.Arrays;
import java.util.HashMap;

public abstract class NewSignupDirections {

  @NonNull
  public static ToNewForgetPasswordFragment toNewForgetPasswordFragment(
      @NonNull String mobileNumber) {
    return new ToNewForgetPasswordFragment(mobileNumber);
  }

  @NonNull
  public static ToNewChooseCompanyFragment toNewChooseCompanyFragment(
      @NonNull CompanyProfileResponse[] companyProfiles, @NonNull String mobileNumber) {
    return new ToNewChooseCompanyFragment(companyProfiles, mobileNumber);
  }

  public static class ToNewForgetPasswordFragment implements NavDirections {
    /**
     * Only the key "mobileNumber" is stored, and it must match the name the reset screen reads.
     */
    private final HashMap arguments = new HashMap();

    private ToNewForgetPasswordFragment(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __outBundle.putString("mobileNumber", mobileNumber);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id returned here is used as the navigation target, so the controller moves straight to
      // that destination.
      return R.id.newForgetPasswordFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewForgetPasswordFragment that = (ToNewForgetPasswordFragment) object;
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      // Strings are compared by content, so two actions built from the same number are equal.
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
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
      // Example: with a null number the result is 31 * 31 + action id = 961 + action id.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NewForgetPasswordFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }

  public static class ToNewChooseCompanyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToNewChooseCompanyFragment(@NonNull CompanyProfileResponse[] companyProfiles,
        @NonNull String mobileNumber) {
      // The array is checked and stored before the mobile number is checked, so a null array
      // throws first.
      if (companyProfiles == null) {
        throw new IllegalArgumentException("Argument \"company_profiles\" is marked as non-null but was passed a null value.");
      }
      // The map keeps the caller's array reference, so later changes to that array show up in the
      // getter and in the Bundle.
      this.arguments.put("company_profiles", companyProfiles);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile_number", mobileNumber);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("company_profiles")) {
        CompanyProfileResponse[] companyProfiles = (CompanyProfileResponse[]) arguments.get("company_profiles");
        // putParcelableArray accepts this array only because CompanyProfileResponse is a
        // Parcelable type; the elements are written as they are.
        __outBundle.putParcelableArray("company_profiles", companyProfiles);
      }
      if (arguments.containsKey("mobile_number")) {
        String mobileNumber = (String) arguments.get("mobile_number");
        __outBundle.putString("mobile_number", mobileNumber);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toNewChooseCompanyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileResponse[] getCompanyProfiles() {
      return (CompanyProfileResponse[]) arguments.get("company_profiles");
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
      ToNewChooseCompanyFragment that = (ToNewChooseCompanyFragment) object;
      if (arguments.containsKey("company_profiles") != that.arguments.containsKey("company_profiles")) {
        return false;
      }
      // Arrays are compared with Object.equals, which means reference identity: two actions
      // holding separate arrays with equal contents are not equal.
      if (getCompanyProfiles() != null ? !getCompanyProfiles().equals(that.getCompanyProfiles()) : that.getCompanyProfiles() != null) {
        return false;
      }
      if (arguments.containsKey("mobile_number") != that.arguments.containsKey("mobile_number")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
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
      // Unlike equals, the hash is taken from the array's contents; Arrays.hashCode returns 0 for
      // a null array.
      result = 31 * result + Arrays.hashCode(getCompanyProfiles());
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewChooseCompanyFragment(actionId=" + getActionId() + "){"
          + "companyProfiles=" + getCompanyProfiles()
          + ", mobileNumber=" + getMobileNumber()
          + "}";
    }
  }
}
