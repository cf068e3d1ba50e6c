/*
 * Gson model of one media entry for a SKU that can also pass between Android components as a
 * Parcelable and be sorted by its sequence number. writeToParcel and the Parcel constructor move
 * the seven fields in one fixed order, and CREATOR rebuilds instances from that stream.
 * getDefaultImage builds a placeholder entry from a path, and compareTo orders entries by
 * ascending sequence.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductMedia implements Parcelable, Comparable<ProductMedia> {
    @SerializedName("id")
    private int id;
    @SerializedName("sku_id")
    private int skuId;
    @SerializedName("type")
    private int type;
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("path")
    private String path;
    @SerializedName("date_created")
    private String date_created;
    @SerializedName("active")
    private int active;


    /**
     * Used by getDefaultImage; fields not set afterwards keep their defaults of 0 or null.
     */
    public ProductMedia() {
    }

    /**
     * Ignores the receiver's fields and returns a new entry with sequence 0, type 1 and the given
     * path; id, skuId and active stay 0 and date_created null. With sequence 0 it sorts before any
     * entry whose sequence is positive.
     */
    public ProductMedia getDefaultImage(String path){

        ProductMedia media = new ProductMedia();
        media.setSequence(0);
        media.setType(1);
        media.setPath(path);

        return media;
    }

    @Override
    public String toString() {
        return "ProductMedia{" +
                "id=" + id +
                ", skuId=" + skuId +
                ", type=" + type +
                ", sequence=" + sequence +
                ", path=" + path +
                ", date_created=" + date_created +
                ", active=" + active +
                '}';
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. Parcel data
     * carries no field names, so swapping two writes would give fields the wrong values when read
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.skuId);
        dest.writeInt(this.type);
        dest.writeInt(this.sequence);
        dest.writeString(this.path);
        dest.writeString(this.date_created);
        dest.writeInt(this.active);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them and is called by CREATOR.
     */
    protected ProductMedia(Parcel in) {
        this.id = in.readInt();
        this.skuId = in.readInt();
        this.type = in.readInt();
        this.sequence = in.readInt();
        this.path = in.readString();
        this.date_created = in.readString();
        this.active = in.readInt();
    }

    /**
     * Android reads this static CREATOR field to rebuild ProductMedia objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ProductMedia> CREATOR = new Parcelable.Creator<ProductMedia>() {
        @Override
        public ProductMedia createFromParcel(Parcel source) {
            return new ProductMedia(source);
        }

        @Override
        public ProductMedia[] newArray(int size) {
            return new ProductMedia[size];
        }
    };

    public int getActive() {
        return active;
    }

    public String getDate_created() {
        return date_created;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getSequence() {
        return sequence;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getType() {
        return type;
    }

    @SuppressWarnings("unused")
    public void setPath(String path) {
        this.path = path;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compares sequences directly rather than subtracting, so extreme values cannot overflow.
     * Sequence 3 against 1 gives 1, 1 against 3 gives -1 and equal sequences give 0, so
     * natural-order sorting puts lower sequences first.
     */
    @Override
    public int compareTo(ProductMedia o) {
        return this.sequence > o.sequence ? 1 : (this.sequence < o.sequence ? -1 : 0);
    }
}
