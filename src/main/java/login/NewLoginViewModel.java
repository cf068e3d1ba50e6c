package login;

import androidx.lifecycle.ViewModel;

/**
 * View model of the new login screen. Holds no state.
 */
public class NewLoginViewModel extends ViewModel {

}
