package app.base.model;

import androidx.lifecycle.ViewModel;

/**
 * Simple ViewModel class without state of its own.
 */
public class DefaultViewModel extends ViewModel {
    /**
     * A public no-argument constructor lets the default ViewModel factory create it by reflection.
     */
    public DefaultViewModel() {
    }
}
