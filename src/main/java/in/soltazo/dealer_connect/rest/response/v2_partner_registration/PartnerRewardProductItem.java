/*
 * Holds one reward product that Gson builds from the keys in the @SerializedName annotations, and
 * carries it between Android components as a Parcelable. Each string getter returns its field
 * through TextHelper.trimOrEmpty, while numeric getters return fields as stored.
 * getTillDateFormated and getDescriptionHTML build display forms on top of those string getters.
 * Writing to a Parcel and rebuilding from one must visit the same fourteen fields in the same
 * order.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import app.util3.DateUtils;
import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class PartnerRewardProductItem implements Parcelable {

    // <editor-fold defaultstate="collapsed" desc="Variables">
    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "type")
    private int type;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "desp")
    private String description;
    @SerializedName(value = "img")
    private String image;
    @SerializedName(value = "tnc")
    private String tnc;
    /**
     * These initial values stay whenever the JSON omits the key, because Gson can build the object
     * through the public no-argument constructor; points and available units start at 0 and the
     * status at an empty string.
     */
    @SerializedName(value = "points")
    private int points = 0;
    @SerializedName(value = "avail_units")
    private int availableUnit = 0;
    @SerializedName(value = "sku_availability_status")
    private String availableStatus = "";
    @SerializedName(value = "avail_from_dt")
    private String fromDate;
    @SerializedName(value = "avail_till_dt")
    private String tillDate;

    /**
     * The per-order bounds and qty all start at 1 when the response leaves them out.
     */
    @SerializedName(value = "max_qty_per_ord")
    private int maxQty = 1;
    @SerializedName(value = "min_qty_per_ord")
    private int minQty = 1;

    @SerializedName(value = "qty")
    private int qty = 1;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public PartnerRewardProductItem() {
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters">
    public String getAvailableStatus() {
        // Callers get the value after TextHelper.trimOrEmpty, not the raw field that Gson or
        // setAvailableStatus stored.
        return TextHelper.trimOrEmpty(availableStatus);
    }

    public String getDescription() {
        return TextHelper.trimOrEmpty(description);
    }

    public Spanned getDescriptionHTML() {
        // Builds on getDescription rather than the raw field, so the text handed to
        // TextHelper.toSpanned has already passed through trimOrEmpty.
        return TextHelper.toSpanned(getDescription());
    }

    public String getFromDate() {
        return TextHelper.trimOrEmpty(fromDate);
    }


    public String getImage() {
        return TextHelper.trimOrEmpty(image);
    }

    public int getMinQty() {
        return minQty;
    }

    public String getName() {
        return TextHelper.trimOrEmpty(name);
    }


    public String getTillDate() {
        return TextHelper.trimOrEmpty(tillDate);
    }

    public String getTillDateFormated() {
        // Reformats getTillDate from the pattern yyyy-MM-dd HH:mm:ss to dd MMM, yyyy through
        // DateUtils.convertDateFormat; the output pattern has no hour or minute fields, so the
        // time of day is dropped.
        return DateUtils.convertDateFormat(getTillDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");
    }

    public String getTnc() {
        return TextHelper.trimOrEmpty(tnc);
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than the getter values, under the label RewardProductItem.
        return "RewardProductItem{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", tnc='" + tnc + '\'' +
                ", points='" + points + '\'' +
                ", availableUnit='" + availableUnit + '\'' +
                ", availableStatus='" + availableStatus + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", tillDate='" + tillDate + '\'' +
                ", maxQty=" + maxQty +
                ", minQty=" + minQty +
                '}';
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Parceable">
    @Override
    public int describeContents() {
        // Zero tells Android the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the reads in the Parcel constructor one for one; a field
        // added in only one place, or at a different position, shifts every later value into the
        // wrong field.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.tnc);
        dest.writeInt(this.points);
        dest.writeInt(this.availableUnit);
        dest.writeString(this.availableStatus);
        dest.writeString(this.fromDate);
        dest.writeString(this.tillDate);
        dest.writeInt(this.maxQty);
        dest.writeInt(this.minQty);
        dest.writeInt(this.qty);
    }

    /**
     * Rebuilds an item field by field from a Parcel when CREATOR.createFromParcel calls it.
     */
    protected PartnerRewardProductItem(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.image = in.readString();
        this.tnc = in.readString();
        this.points = in.readInt();
        this.availableUnit = in.readInt();
        this.availableStatus = in.readString();
        this.fromDate = in.readString();
        this.tillDate = in.readString();
        this.maxQty = in.readInt();
        this.minQty = in.readInt();
        this.qty = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR to rebuild items from a Parcel; newArray only
     * allocates an empty typed array of the requested size.
     */
    public static final Creator<PartnerRewardProductItem> CREATOR = new Creator<PartnerRewardProductItem>() {
        @Override
        public PartnerRewardProductItem createFromParcel(Parcel source) {
            return new PartnerRewardProductItem(source);
        }

        @Override
        public PartnerRewardProductItem[] newArray(int size) {
            return new PartnerRewardProductItem[size];
        }
    };

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Custom Getters Setters">
    public int getMinQty(int defAmt) {
        // Returns the stored minimum only when it is positive, otherwise the caller's default:
        // minQty 3 gives 3, while minQty 0 or -1 with defAmt 1 gives 1.
        return getMinQty() > 0 ? getMinQty() : defAmt;
    }

    public int getAvailableUnit() {
        return availableUnit;
    }

    public int getId() {
        return id;
    }

    public int getMaxQty() {
        return maxQty;
    }

    public int getPoints() {
        return points;
    }

    public int getQty() {
        return qty;
    }

    public int getType() {
        return type;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setAvailableUnit(int availableUnit) {
        this.availableUnit = availableUnit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxQty(int maxQty) {
        this.maxQty = maxQty;
    }

    public void setMinQty(int minQty) {
        this.minQty = minQty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setTillDate(String tillDate) {
        this.tillDate = tillDate;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public void setType(int type) {
        this.type = type;
    }
    // </editor-fold>

}
