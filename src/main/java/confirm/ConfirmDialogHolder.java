package confirm;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivityHolder;

/**
 * Holder tied to the activity of the confirm screen, which is passed to the base class.
 */
public class ConfirmDialogHolder extends BaseActivityHolder {

    public ConfirmDialogHolder(AppCompatActivity activity) {
        super(activity);
    }
}
