/*
 * Holds one reward catalogue item as read from JSON and turns it into the RewardProduct used for
 * the cart. Text getters pass raw fields through TextHelper.trimOrEmpty. getCartObject builds its
 * copy from those getters rather than from the fields, so the cart object receives the processed
 * strings. The date and description helpers add formatting on top of the same getters.
 */
package in.soltazo.dealer_connect.rest.response;

import android.text.Spanned;

import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.models.RewardProduct;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Catalogue entry mapped from JSON via SerializedName. Being Serializable, every field type added here
 * must also be serializable.
 */
public class RewardProductItem implements Serializable {

    @SerializedName("id") private int id;
    @SerializedName("type") private int type;
    @SerializedName("name") private String name;
    @SerializedName("desp") private String description;
    @SerializedName("img") private String image;
    @SerializedName("tnc") private String tnc;
    /**
     * These initial values stand when the JSON omits a key, because Gson fills an object created
     * through the default constructor. An absent points or avail_units reads as 0, and absent
     * quantity limits read as 1.
     */
    @SerializedName("points") private int points = 0;

    @SerializedName("avail_units") private int availableUnit = 0;
    @SerializedName("sku_availability_status") private String availableStatus = "";
    @SerializedName("avail_from_dt") private String fromDate;
    @SerializedName("avail_till_dt") private String tillDate;
    @SerializedName("max_qty_per_ord") private int maxQty = 1;
    @SerializedName("min_qty_per_ord") private int minQty = 1;

    public String getAvailableStatus() {
        return TextHelper.trimOrEmpty(availableStatus);
    }

    /**
     * Returns a new RewardProduct on every call. Every value except minQty is passed across
     * through its getter; minQty is not copied, so callers that need the order minimum read it
     * from this item.
     */
    public RewardProduct getCartObject(){
        RewardProduct rewardProduct = new RewardProduct();
        rewardProduct.setProductId(getId());
        rewardProduct.setType(getType());
        rewardProduct.setName(getName());
        rewardProduct.setDescription(getDescription());
        rewardProduct.setImage(getImage());
        rewardProduct.setTnc(getTnc());
        rewardProduct.setPoints(getPoints());

        rewardProduct.setAvailableUnit(getAvailableUnit());
        rewardProduct.setAvailableStatus(getAvailableStatus());
        rewardProduct.setFromDate(getFromDate());
        rewardProduct.setTillDate(getTillDate());
        rewardProduct.setMaxQty(getMaxQty());

        return rewardProduct;
    }

    public String getDescription() {
        return TextHelper.trimOrEmpty(description);
    }

    public Spanned getDescriptionHTML() {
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

    public String getTillDateFormated(){
        // Reparses the trimmed till date from a year-month-day time pattern into a day, short
        // month name and year pattern. How unparsable or empty input comes back depends on
        // DateUtils.convertDateFormat.
        return DateUtils.convertDateFormat(getTillDate(),
                "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");
    }

    public String getTnc() {
        return TextHelper.trimOrEmpty(tnc);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing string shows as null rather than the trimmed value
        // the getters return. points is quoted even though it is an int.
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

    public int getMinQty(int defaultQty) {
        // Treats a zero or negative minQty as unset. With minQty 0 and defaultQty 1 the result is
        // 1, while minQty 3 gives 3 whatever the default.
        return getMinQty() > 0 ? getMinQty() : defaultQty;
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

    public int getType() {
        return type;
    }
}
