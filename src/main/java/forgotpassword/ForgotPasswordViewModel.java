package forgotpassword;

import androidx.lifecycle.ViewModel;

/**
 * View model of the legacy forgot-PIN screen. Holds no state.
 */
public class ForgotPasswordViewModel extends ViewModel {

}
