package home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

/**
 * From the account-created screen back to sign-in, where the new PIN is used.
 */
public class HomeDirections {
  private HomeDirections() {
  }

  @NonNull
  public static NavDirections toHome() {
    return new ActionOnlyNavDirections(R.id.toHome);
  }
}
