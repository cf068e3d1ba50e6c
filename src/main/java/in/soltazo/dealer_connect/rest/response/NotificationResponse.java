/*
 * Maps a notification from JSON and carries it between Android components as a Parcelable. It
 * holds an id, an action, a title, a description, single and multiple image fields and a date
 * range. The Parcel constructor and writeToParcel must list the fields in the same order, and
 * CREATOR rebuilds instances from a Parcel. Only getAction replaces null; every other string
 * getter can return null.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationResponse implements Parcelable
{
    @SerializedName("id")              private long id;
    @SerializedName("action")          private String action;
    @SerializedName("img")             private String imageUrl;
    @SerializedName("title")           private String title;
    @SerializedName("description")     private String description;
    @SerializedName("date_created")    private String dateCreated;
    @SerializedName("imgs")            private String imageUrls;
    @SerializedName("start_date")            private String startDate;
    @SerializedName("end_date")            private String endDate;

    /**
     * Reads the long id first, then eight strings, in the order writeToParcel writes them. A new
     * field must be added at the same position in both methods.
     */
    protected NotificationResponse(Parcel in)
    {
        id          = in.readLong();
        action      = in.readString();
        imageUrl    = in.readString();
        title       = in.readString();
        description = in.readString();
        dateCreated = in.readString();
        imageUrls   = in.readString();
        startDate   = in.readString();
        endDate     = in.readString();
    }

    /**
     * The platform's entry point for unparcelling; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<NotificationResponse> CREATOR = new Creator<NotificationResponse>()
    {
        @Override
        public NotificationResponse createFromParcel(Parcel in)
        {
            return new NotificationResponse(in);
        }

        @Override
        public NotificationResponse[] newArray(int size)
        {
            return new NotificationResponse[size];
        }
    };

    /**
     * The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeLong(id);
        parcel.writeString(action);
        parcel.writeString(imageUrl);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(dateCreated);
        parcel.writeString(imageUrls);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * Turns a missing action into an empty string, so callers can compare or switch on it without
     * a null check.
     */
    public String getAction()
    {
        return action == null ? "" : action;
    }

    public String getDateCreated()
    {
        return dateCreated;
    }

    public String getDescription()
    {
        return description;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public long getId()
    {
        return id;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getImageUrls()
    {
        return imageUrls;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public String getTitle()
    {
        return title;
    }
}
