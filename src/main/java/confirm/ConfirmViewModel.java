/*
 * Holds the confirm screen's activity-bound holder from setHelper and drops it in onCleared, so a
 * cleared view model no longer references it.
 */
package confirm;

import androidx.lifecycle.ViewModel;

public class ConfirmViewModel extends ViewModel {
    private ConfirmDialogHolder helper;

    public void setHelper(ConfirmDialogHolder helper) {
        this.helper = helper;
    }

    @Override
    protected void onCleared() {
        helper = null;
        super.onCleared();
    }
}
