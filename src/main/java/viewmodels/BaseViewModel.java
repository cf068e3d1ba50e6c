/*
 * Adds no members to ViewModel, so subclasses get only ViewModel's own behavior.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
