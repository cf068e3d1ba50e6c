package createpassword;

import androidx.lifecycle.ViewModel;

/**
 * View model of both create-PIN screens. Holds no state.
 */
public class CreatePasswordViewModel extends ViewModel {

}
