package app.dialog;

import androidx.appcompat.app.d_2;

import app.base.BaseActivityHolder;

/**
 * Keeps its own reference to the dialog besides the one given to the superclass.
 */
public class DialogWrapper extends BaseActivityHolder {
    private final d_2 dialog;

    public DialogWrapper(d_2 dialog) {
        super(dialog);
        this.dialog = dialog;
    }
}
