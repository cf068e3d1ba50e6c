/*
 * Keeps the item list and the selection list as ViewModel state that outlives the screen; both
 * stay null until set, so readers must handle null.
 */
package selection;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectionViewModel extends ViewModel {

    private ArrayList items = null;
    private List selections = null;

    public ArrayList getItems() {
        return items;
    }

    public List getSelections() {
        return selections;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setSelections(List selections) {
        this.selections = selections;
    }
}
