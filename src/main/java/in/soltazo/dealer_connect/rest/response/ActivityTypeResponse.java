package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A selectable filter chip: an id, its label and whether it is selected. Built by the screens
 * (payment statuses, invoices), passed in arguments as a Parcelable and copied with Gson.
 */
public class ActivityTypeResponse implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("selected")
    private boolean selected;

    public ActivityTypeResponse(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, then selected as an int.
     */
    protected ActivityTypeResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        selected = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityTypeResponse> CREATOR = new Creator<ActivityTypeResponse>() {
        @Override
        public ActivityTypeResponse createFromParcel(Parcel in) {
            return new ActivityTypeResponse(in);
        }

        @Override
        public ActivityTypeResponse[] newArray(int size) {
            return new ActivityTypeResponse[size];
        }
    };
}
