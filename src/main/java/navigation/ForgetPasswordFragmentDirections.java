package navigation;

import in.soltazo.dealer_connect.R;

import app.navigation3.ActionOnlyNavDirections;
import app.navigation3.NavDirections;

public abstract class ForgetPasswordFragmentDirections {

    /**
     * Carries no arguments; only the action id is passed.
     */
    public static NavDirections actionToNewLoginFragment() {
        return new ActionOnlyNavDirections(R.id.toNewLoginFragment);
    }
}
