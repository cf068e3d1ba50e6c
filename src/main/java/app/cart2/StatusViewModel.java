/*
 * Holds two LiveData streams, a status string and an item list, which a screen observes and other
 * code updates through postStatus and postItems.
 */
package app.cart2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class StatusViewModel extends ViewModel {
    private MutableLiveData statusLiveData;
    private MutableLiveData itemsLiveData;

    public StatusViewModel() {
        this.statusLiveData = new MutableLiveData();
        this.itemsLiveData = new MutableLiveData();
    }

    public LiveData getStatus() {
        return statusLiveData;
    }

    public LiveData getItems() {
        return itemsLiveData;
    }

    /**
     * Despite the name this uses setValue, so it must run on the main thread and observers get the
     * value at once.
     */
    public void postStatus(String status) {
        statusLiveData.setValue(status);
    }

    public void postItems(ArrayList items) {
        itemsLiveData.setValue(items);
    }
}
