/*
 * ViewModel with no state or behaviour beyond the default lifecycle.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

public class PlaceholderViewModel extends ViewModel {

    public PlaceholderViewModel() {
    }
}
