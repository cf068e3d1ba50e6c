/*
 * Unpacks the partner registration screen's navigation Bundle: fromBundle copies "mobile_no" into
 * a new instance, which getMobile then returns.
 */
package registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the partner registration screen: the "mobile_no" string that
 * toV2PartnerRegistrationFragment passes.
 */
public class PartnerRegistrationArgsViewModel implements NavArgs {
  private String mobile;

  @NonNull
  public static PartnerRegistrationArgsViewModel fromBundle(@NonNull Bundle bundle) {
    PartnerRegistrationArgsViewModel result = new PartnerRegistrationArgsViewModel();
    bundle.setClassLoader(PartnerRegistrationArgsViewModel.class.getClassLoader());
    // No default is given, so an absent "mobile_no" leaves mobile null.
    result.mobile = bundle.getString("mobile_no");
    return result;
  }

  public String getMobile() {
    return mobile;
  }
}
