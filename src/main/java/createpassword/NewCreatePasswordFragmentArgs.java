/*
 * Reads the create-PIN screen's arguments out of a navigation Bundle: fromBundle copies the mobile
 * number and company profile into a new instance, and the getters return them unchanged.
 */
package createpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

/**
 * Arguments of the create-PIN screen, as toNewCreatePassword puts them.
 */
public class NewCreatePasswordFragmentArgs implements NavArgs {
  private String mobileNumber;
  private CompanyProfileResponse company;

  @NonNull
  public static NewCreatePasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewCreatePasswordFragmentArgs result = new NewCreatePasswordFragmentArgs();
    // The class loader is set before getParcelable so the bundle can rebuild the
    // CompanyProfileResponse; a missing key leaves the field null.
    bundle.setClassLoader(NewCreatePasswordFragmentArgs.class.getClassLoader());
    result.mobileNumber = bundle.getString("mobile_number");
    result.company = bundle.getParcelable("company");
    return result;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public CompanyProfileResponse getCompany() {
    return company;
  }
}
