package in.soltazo.dealer_connect.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * One reward type of the rewards master data (for example "Pending") with the statuses it covers;
 * the rewards list is filtered by those statuses when the type is chosen.
 */
public class RewardTypeModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("status_list")
    private ArrayList<String> statusList;

    public String getName() {
        return name;
    }

    public ArrayList<String> getStatusList() {
        return statusList;
    }
}
