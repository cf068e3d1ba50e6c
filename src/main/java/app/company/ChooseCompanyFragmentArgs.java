/*
 * Rebuilds the navigation arguments for the choose-company screen from a Bundle: a required array
 * of company profiles and a required mobile number. The private constructor means fromBundle is
 * the only way to get an instance, so every instance holds both keys with non-null values. Values
 * live in an untyped map, and the getters cast them back to their types. equals, hashCode and
 * toString read through those getters.
 */
package app.company;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ChooseCompanyFragmentArgs implements NavArgs {
  /**
   * Keyed by the same strings as the Bundle; only fromBundle writes to it.
   */
  private final HashMap arguments = new HashMap();

  private ChooseCompanyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ChooseCompanyFragmentArgs fromBundle(Bundle bundle) {
    ChooseCompanyFragmentArgs __result = new ChooseCompanyFragmentArgs();
    // The class loader must be set before any Parcelable is read, so that CompanyProfileResponse
    // entries can be unmarshalled from the app's own classes.
    bundle.setClassLoader(ChooseCompanyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("company_profiles")) {
      CompanyProfileResponse[] companyProfiles;
      Parcelable[] __array = bundle.getParcelableArray("company_profiles");
      if (__array != null) {
        // getParcelableArray returns a Parcelable[], which cannot be cast to
        // CompanyProfileResponse[]. The elements are copied into a new array of the right type
        // instead, and arraycopy throws ArrayStoreException if an element is of another class.
        companyProfiles = new CompanyProfileResponse[__array.length];
        System.arraycopy(__array, 0, companyProfiles, 0, __array.length);
      } else {
        companyProfiles = null;
      }
      // A key that is present but holds null is rejected as well, so the getters never return
      // null.
      if (companyProfiles == null) {
        throw new IllegalArgumentException("Argument \"company_profiles\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("company_profiles", companyProfiles);
    } else {
      throw new IllegalArgumentException("Required argument \"company_profiles\" is missing and does not have an android:defaultValue");
    }
    // Missing and null are both errors here too; an empty string is accepted.
    if (bundle.containsKey("mobile_number")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobile_number");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile_number", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CompanyProfileResponse[] getCompanyProfiles() {
    return (CompanyProfileResponse[]) arguments.get("company_profiles");
  }

  @SuppressWarnings("unchecked")
  public String getMobileNumber() {
    return (String) arguments.get("mobile_number");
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
    ChooseCompanyFragmentArgs that = (ChooseCompanyFragmentArgs) object;
    if (arguments.containsKey("company_profiles") != that.arguments.containsKey("company_profiles")) {
      return false;
    }
    if (getCompanyProfiles() != null ? !getCompanyProfiles().equals(that.getCompanyProfiles()) : that.getCompanyProfiles() != null) {
      return false;
    }
    if (arguments.containsKey("mobile_number") != that.arguments.containsKey("mobile_number")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the field hashes with the usual 31 multiplier. Arrays.hashCode hashes the array's
    // elements rather than its identity.
    result = 31 * result + (getCompanyProfiles() != null ? java.util.Arrays.hashCode(getCompanyProfiles()) : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChooseCompanyFragmentArgs{"
        + "companyProfiles=" + getCompanyProfiles()
        + ", mobileNumber=" + getMobileNumber()
        + "}";
  }
}
