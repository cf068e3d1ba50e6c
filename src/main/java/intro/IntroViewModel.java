package intro;

import androidx.lifecycle.ViewModel;

public class IntroViewModel extends ViewModel {
    private IntroSkipCallback skipCallback;

    public void setSkipCallback(IntroSkipCallback skipCallback) {
        this.skipCallback = skipCallback;
    }

    /**
     * Drops the callback, and with it the activity, when the view model is cleared.
     */
    @Override
    protected void onCleared() {
        skipCallback = null;
        super.onCleared();
    }
}
