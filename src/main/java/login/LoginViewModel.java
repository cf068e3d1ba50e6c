/*
 * ViewModel that holds a LoginDialogHolder given through setHelper and drops it in onCleared, so
 * the holder is not kept past the ViewModel's life.
 */
package login;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {
    private LoginDialogHolder helper;

    public void setHelper(LoginDialogHolder helper) {
        this.helper = helper;
    }

    @Override
    protected void onCleared() {
        helper = null;
        super.onCleared();
    }
}
