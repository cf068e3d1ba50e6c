/*
 * Holds one depot record read from JSON through Gson's SerializedName keys, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is what the platform calls to rebuild an instance.
 * getFullAddress joins the name, address and zip into one multi-line string.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class DepoResponse implements Parcelable {


    @SerializedName("active")
    private long active;
    @SerializedName("client_id")
    private long clientId;
    @SerializedName("comments")
    private String comments;
    @SerializedName("depo_addr")
    private String depoAddr;
    @SerializedName("depo_name")
    private String depoName;
    @SerializedName("depo_zip")
    private String depoZip;
    @SerializedName("distributer_id")
    private long distributorId;
    @SerializedName("id")
    private long id;
    @SerializedName("is_default")
    private int isDefault = 0;



    /**
     * Reads the fields in exactly the order writeToParcel writes them: four longs (id, clientId,
     * distributorId, active), then four strings (name, address, zip, comments), then the int flag.
     * Reordering only one side shifts every later value.
     */
    protected DepoResponse(Parcel in) {
        id = in.readLong();
        clientId = in.readLong();
        distributorId = in.readLong();
        active = in.readLong();
        depoName = in.readString();
        depoAddr = in.readString();
        depoZip = in.readString();
        comments = in.readString();
        isDefault = in.readInt();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<DepoResponse> CREATOR = new Creator<DepoResponse>() {
        @Override
        public DepoResponse createFromParcel(Parcel in) {
            return new DepoResponse(in);
        }

        @Override
        public DepoResponse[] newArray(int size) {
            return new DepoResponse[size];
        }
    };

    /**
     * Leaves out the zip line when TextHelper.isNullOrBlank reports it empty, then trims the
     * result. For example, name N, address A and zip Z give N\nA\nZ, and the same with a blank zip
     * gives N\nA. String.format writes a null name or address as the text null.
     */
    public String getFullAddress() {
        if (!TextHelper.isNullOrBlank(getDepoZip())) {
            return String
                    .format("%s\n%s\n%s", getDepoName(), getDepoAddr(), getDepoZip())
                    .trim();
        } else {
            return String.format("%s\n%s", getDepoName(), getDepoAddr()).trim();
        }
    }

    @Override
    public String toString() {
        return "DepoResponse{" +
                "id=" + id +
                ", clientId=" + clientId +
                ", distributorId=" + distributorId +
                ", active=" + active +
                ", depoName='" + depoName + '\'' +
                ", depoAddr='" + depoAddr + '\'' +
                ", depoZip='" + depoZip + '\'' +
                ", comments='" + comments + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }

    /**
     * The flags argument is ignored. The order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(clientId);
        parcel.writeLong(distributorId);
        parcel.writeLong(active);
        parcel.writeString(depoName);
        parcel.writeString(depoAddr);
        parcel.writeString(depoZip);
        parcel.writeString(comments);
        parcel.writeInt(isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public long getActive() {
        return active;
    }

    public long getClientId() {
        return clientId;
    }

    public String getComments() {
        return comments;
    }

    public String getDepoAddr() {
        return depoAddr;
    }

    public String getDepoName() {
        return depoName;
    }

    public String getDepoZip() {
        return depoZip;
    }

    public long getDistributorId() {
        return distributorId;
    }

    public long getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
