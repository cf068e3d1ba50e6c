/*
 * Builds the navigation actions that leave the cart. Two are fixed actions with no arguments. The
 * checkout action carries a Bundle that the caller may adjust before navigating.
 */
package cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

/**
 * Actions from the cart: to checkout (the address screen) and back to the catalogue.
 */
public class CartFragmentDirections {
  /**
   * No instances; only the static factories are used.
   */
  private CartFragmentDirections() {
  }

  @NonNull
  public static ActionCartToCheckout actionCartToCheckout(int distId) {
    return new ActionCartToCheckout(distId);
  }

  @NonNull
  public static NavDirections actionCartToProducts() {
    return new ActionOnlyNavDirections(R.id.actionCartToProducts);
  }

  @NonNull
  public static NavDirections actionCartToGuestProducts() {
    return new ActionOnlyNavDirections(R.id.actionCartToGuestProducts);
  }

  public static class ActionCartToCheckout implements NavDirections {
    /**
     * Created once per action and returned as is by getArguments, so setter calls made before
     * navigating change what the destination receives.
     */
    private final Bundle arguments = new Bundle();

    private ActionCartToCheckout(int distId) {
      arguments.putInt("distId", distId);
      // The key is present with false even when setRestrictSiteAddress is never called.
      arguments.putBoolean("restrit_site_order", false);
    }

    @NonNull
    public ActionCartToCheckout setRestrictSiteAddress(boolean restrictSiteAddress) {
      // Overwrites the default and returns this for chaining:
      // actionCartToCheckout(5).setRestrictSiteAddress(true) carries distId 5 and true.
      arguments.putBoolean("restrit_site_order", restrictSiteAddress);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.actionCartToCheckout;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
