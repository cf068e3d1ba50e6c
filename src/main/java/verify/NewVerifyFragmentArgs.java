/*
 * Unpacks the confirm-dealer screen's Bundle into a new instance in one pass of fromBundle; the
 * getters then return the mobile number, the company profile and whether this is the dealer's
 * first account.
 */
package verify;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

/**
 * Arguments of the confirm-dealer screen, as toNewConfirm puts them; "is_first_account" tells
 * whether the dealer is new.
 */
public class NewVerifyFragmentArgs implements NavArgs {
  private String mobileNumber;
  private CompanyProfileResponse company;
  private boolean newUser;

  @NonNull
  public static NewVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewVerifyFragmentArgs result = new NewVerifyFragmentArgs();
    // Setting the class loader lets getParcelable rebuild the CompanyProfileResponse.
    bundle.setClassLoader(NewVerifyFragmentArgs.class.getClassLoader());
    result.mobileNumber = bundle.getString("mobile_number");
    result.company = bundle.getParcelable("company");
    // An absent flag reads as false.
    result.newUser = bundle.getBoolean("is_first_account");
    return result;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public CompanyProfileResponse getCompany() {
    return company;
  }

  public boolean isNewUser() {
    return newUser;
  }
}
