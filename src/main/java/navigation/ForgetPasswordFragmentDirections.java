/*
 * Supplies the navigation action from the forgot-password screen to the login destination as a
 * NavDirections with no arguments.
 */
package navigation;

import in.soltazo.dealer_connect.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ForgetPasswordFragmentDirections {

    public static NavDirections actionToNewLoginFragment() {
        return new ActionOnlyNavDirections(R.id.toNewLoginFragment);
    }
}
