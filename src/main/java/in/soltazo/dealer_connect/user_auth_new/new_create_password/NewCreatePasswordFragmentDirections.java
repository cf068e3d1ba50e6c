/*
 * Builds the single navigation action that leaves the PIN screen, ToNewCreateFragment, which
 * carries one required company argument. The company is stored in a map under "company" when the
 * action is built, and a null value is rejected. getArguments writes the company into a Bundle as
 * a Parcelable or a Serializable, depending on what CompanyProfileResponse implements. equals,
 * hashCode and toString read through getCompany and getActionId.
 */
package in.soltazo.dealer_connect.user_auth_new.new_create_password;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class NewCreatePasswordFragmentDirections {

  public static ToNewCreateFragment toNewCreateFragment(CompanyProfileResponse company) {
    return new ToNewCreateFragment(company);
  }

  public static class ToNewCreateFragment implements NavDirections {
    private final  HashMap arguments = new HashMap();

    private ToNewCreateFragment(CompanyProfileResponse company) {
      // A null company fails immediately with IllegalArgumentException rather than when the bundle
      // is built.
      if (company == null) {
        throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company", company);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.tonewCreateFragment;
    }

    @SuppressWarnings("unchecked")
    public CompanyProfileResponse getCompany() {
      return (CompanyProfileResponse) arguments.get("company");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewCreateFragment that = (ToNewCreateFragment) object;
      // Key presence is compared before the value, so a missing key and a key mapped to null are
      // told apart.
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
      // With a company hash of 7 the steps are 31+7=38 and then 38*31 plus the action id, which is
      // 1178 plus the id.
      result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "TonewCreateFragment(actionId=" + getActionId() + "){"
          + "company=" + getCompany()
          + "}";
    }
  }
}
