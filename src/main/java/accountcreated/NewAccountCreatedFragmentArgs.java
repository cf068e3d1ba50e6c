/*
 * Rebuilds the account-created screen's single argument, a CompanyProfileResponse, from the
 * navigation Bundle; fromBundle fills the field once and getCompany reads it back.
 */
package accountcreated;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

/**
 * Arguments of the account-created screen, as tonewCreateFragment puts them.
 */
public class NewAccountCreatedFragmentArgs implements NavArgs {
  private CompanyProfileResponse company;

  @NonNull
  public static NewAccountCreatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewAccountCreatedFragmentArgs result = new NewAccountCreatedFragmentArgs();
    // The class loader is set first so the Bundle can find the CompanyProfileResponse class while
    // unparceling it.
    bundle.setClassLoader(NewAccountCreatedFragmentArgs.class.getClassLoader());
    // A missing "company" key gives a null company, not an error.
    result.company = bundle.getParcelable("company");
    return result;
  }

  public CompanyProfileResponse getCompany() {
    return company;
  }
}
