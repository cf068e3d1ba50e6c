package activityholder;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivityHolder;

public class ActivityHolder extends BaseActivityHolder {


    /**
     * Keeps the activity as its AppCompatActivity type, next to the reference passed to the base class.
     */
    private final AppCompatActivity activity2;

    public ActivityHolder(AppCompatActivity activity) {
        super(activity);
        activity2 = activity;
    }
}
