/*
 * Builds the navigation action from the choose-company screen to the confirm screen, carrying a
 * mobile number, the chosen company and a first-account flag. actionToConfirm is the public entry
 * point, and ToConfirmAction checks and stores the values in a map. getArguments then packs that
 * map into a Bundle under the keys mobile_number, company and is_first_account. getActionId
 * supplies the R.id.toConfirm action that the navigator resolves.
 */
package app.company;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Never instantiated; it only groups the static factory and the action type.
 */
public abstract class ChooseCompanyFragmentDirections {

  @NonNull
  public static ToConfirmAction actionToConfirm(@NonNull String mobileNumber,
      @NonNull CompanyProfileResponse company, boolean isFirstAccount) {
    return new ToConfirmAction(mobileNumber, company, isFirstAccount);
  }

  public static class ToConfirmAction implements NavDirections {
    /**
     * Holds all three keys from the moment construction succeeds, because the constructor writes
     * each of them or throws.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToConfirmAction(@NonNull String mobileNumber,
        @NonNull CompanyProfileResponse company, boolean isFirstAccount) {
      // @NonNull is only an annotation, so a null is rejected here at runtime with
      // IllegalArgumentException.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile_number", mobileNumber);
      if (company == null) {
        throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company", company);
      // The boolean is autoboxed into the map, and the getter and getArguments unbox it.
      this.arguments.put("is_first_account", isFirstAccount);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not affect this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobile_number")) {
        String mobileNumber = (String) arguments.get("mobile_number");
        __result.putString("mobile_number", mobileNumber);
      }
      if (arguments.containsKey("company")) {
        CompanyProfileResponse company = (CompanyProfileResponse) arguments.get("company");
        // The choice depends on the CompanyProfileResponse class rather than on the instance, so
        // every call takes the same branch. A null company goes through putParcelable and is
        // stored as a null entry.
        if (Parcelable.class.isAssignableFrom(CompanyProfileResponse.class) || company == null) {
          __result.putParcelable("company", (Parcelable) company);
        } else if (Serializable.class.isAssignableFrom(CompanyProfileResponse.class)) {
          __result.putSerializable("company", (Serializable) company);
        } else {
          // Reached only if CompanyProfileResponse implements neither interface, and then every
          // getArguments call fails.
          throw new UnsupportedOperationException(CompanyProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("is_first_account")) {
        // Unboxing is safe because the constructor always stores a Boolean under this key.
        boolean isFirstAccount = (boolean) arguments.get("is_first_account");
        __result.putBoolean("is_first_account", isFirstAccount);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action; the same for every instance.
      return R.id.toConfirm;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobile_number");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyProfileResponse getCompany() {
      return (CompanyProfileResponse) arguments.get("company");
    }

    @SuppressWarnings("unchecked")
    public boolean isFirstAccount() {
      return (boolean) arguments.get("is_first_account");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToConfirmAction that = (ToConfirmAction) object;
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
      // Both sides return the same R.id.toConfirm, so this check cannot make two ToConfirmAction
      // objects unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
      // Adds 1 for true and 0 for false, and then the action id.
      result = 31 * result + (isFirstAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToConfirm(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + ", company=" + getCompany()
          + ", isFirstAccount=" + isFirstAccount()
          + "}";
    }
  }
}
