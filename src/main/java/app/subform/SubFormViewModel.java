package app.subform;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class SubFormViewModel extends ViewModel {

    private ArrayList items = new ArrayList<>();

    /**
     * Returns the field itself, so callers' edits persist in the ViewModel.
     */
    public final ArrayList getItems() {
        return this.items;
    }
}
