package intro;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivityHolder;

/**
 * Holder tied to the intro activity, which is passed to the base class.
 */
public class IntroSkipCallback extends BaseActivityHolder {

    public IntroSkipCallback(AppCompatActivity activity) {
        super(activity);
    }
}
