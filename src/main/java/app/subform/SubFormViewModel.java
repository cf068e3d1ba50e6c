/*
 * ViewModel holding a mutable FormCoreData list; getItems returns the live list, so callers' edits
 * survive configuration changes.
 */
package app.subform;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;

public final class SubFormViewModel extends ViewModel {

    private ArrayList<FormCoreData> items = new ArrayList<>();

    public final ArrayList<FormCoreData> getItems() {
        return this.items;
    }
}
