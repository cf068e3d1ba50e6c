/*
 * Wraps an AppCompatActivity: it hands the activity to BaseActivityHolder and also keeps its own
 * reference in activity3.
 */
package login;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivityHolder;

public class LoginDialogHolder extends BaseActivityHolder {

    private final AppCompatActivity activity3;

    public LoginDialogHolder(AppCompatActivity activity) {
        super(activity);

        this.activity3 = activity;
    }
}
