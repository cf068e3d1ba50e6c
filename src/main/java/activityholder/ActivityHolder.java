package activityholder;

import androidx.appcompat.app.d_2;

import app.base.BaseActivityHolder;

public class ActivityHolder extends BaseActivityHolder {


    /**
     * Keeps the activity as its d_2 type, next to the reference passed to the base class.
     */
    private final d_2 activity2;

    public ActivityHolder(d_2 activity) {
        super(activity);
        activity2 = activity;
    }
}
