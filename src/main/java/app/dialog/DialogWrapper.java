/*
 * Wraps an AppCompatActivity shown as a dialog, handing it to BaseActivityHolder and also keeping
 * its own reference.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivityHolder;

public class DialogWrapper extends BaseActivityHolder {
    private final AppCompatActivity dialog;

    public DialogWrapper(AppCompatActivity dialog) {
        super(dialog);
        this.dialog = dialog;
    }
}
