/*
 * Holds an ActivityHolder supplied from outside and drops that reference when the view model is
 * cleared, before the base cleanup runs.
 */
package activityholder;

import androidx.lifecycle.ViewModel;

public class HolderViewModel extends ViewModel {
    private ActivityHolder activityHolder;

    public void setActivityHolder(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    protected void onCleared() {
        this.activityHolder = null;
        super.onCleared();
    }
}
