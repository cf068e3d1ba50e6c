/*
 * Holds a distId string in a ViewModel so it outlives configuration changes; it stays null until
 * setDistId is called.
 */
package app.distributor;

import androidx.lifecycle.ViewModel;

public class DistIdViewModel extends ViewModel {

    private String distId;

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

}
