/*
 * ViewModel holding a DialogWrapper reference, which is dropped in onCleared so that the ViewModel
 * stops referencing the wrapped activity.
 */
package app.dialog;

import androidx.lifecycle.ViewModel;

public class DialogWrapperViewModel extends ViewModel {

    private DialogWrapper dialogWrapper;

    public void setDialogWrapper(DialogWrapper dialogWrapper) {
        this.dialogWrapper = dialogWrapper;
    }

    @Override
    protected void onCleared() {
        dialogWrapper = null;
        super.onCleared();
    }

}
