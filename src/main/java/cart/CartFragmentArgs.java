package cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the cart screen. Callers pass the distributor id under "distId"; the cart calls it
 * its cart type and hands it on to checkout.
 */
public class CartFragmentArgs implements NavArgs {
  private int cartType;

  @NonNull
  public static CartFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CartFragmentArgs result = new CartFragmentArgs();
    bundle.setClassLoader(CartFragmentArgs.class.getClassLoader());
    result.cartType = bundle.getInt("distId", 0);
    return result;
  }

  public int getCartType() {
    return cartType;
  }
}
