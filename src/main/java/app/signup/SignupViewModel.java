/*
 * A ViewModel with no state whose onCleared only calls the superclass.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

public class SignupViewModel extends ViewModel {
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
