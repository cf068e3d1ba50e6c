/*
 * Carries one associated product read from JSON by Gson, and Android can pass it between
 * components as a Parcelable. The Parcel constructor and writeToParcel move the same nine fields
 * in one fixed order, so the two must change together. Apart from setRewardPoints, nothing changes
 * an instance after it is created.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssociateProductResponse implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("sku_id")
    private String skuId;

    @SerializedName("name")
    private String productName;

    @SerializedName("sku_factory_id")
    private String skuFactoryId;

    @SerializedName("price")
    private double price;

    @SerializedName("avail_stock")
    private long stock;

    /**
     * All images arrive as a single string under "imgs", and nothing here splits it.
     */
    @SerializedName("imgs")
    private String images;

    @SerializedName("assoc_type")
    private int associateType;

    @SerializedName("reward_points")
    private int rewardPoints;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A read that is reordered or
     * missing would misalign every value after it.
     */
    protected AssociateProductResponse(Parcel in) {
        id = in.readLong();
        skuId = in.readString();
        productName = in.readString();
        skuFactoryId = in.readString();
        price = in.readDouble();
        stock = in.readLong();
        images = in.readString();
        associateType = in.readInt();
        rewardPoints = in.readInt();
    }

    /**
     * Parcel uses this to rebuild instances and to size typed arrays when it restores an array of
     * them.
     */
    public static final Creator<AssociateProductResponse> CREATOR = new Creator<AssociateProductResponse>() {
        @Override
        public AssociateProductResponse createFromParcel(Parcel in) {
            return new AssociateProductResponse(in);
        }

        @Override
        public AssociateProductResponse[] newArray(int size) {
            return new AssociateProductResponse[size];
        }
    };

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes two longs, a double, four strings and two ints, in the order the
     * Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(skuId);
        dest.writeString(productName);
        dest.writeString(skuFactoryId);
        dest.writeDouble(price);
        dest.writeLong(stock);
        dest.writeString(images);
        dest.writeInt(associateType);
        dest.writeInt(rewardPoints);
    }

    public int getAssociateType() {
        return associateType;
    }

    public long getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public double getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public String getSkuFactoryId() {
        return skuFactoryId;
    }

    public String getSkuId() {
        return skuId;
    }

    public long getStock() {
        return stock;
    }

    /**
     * The only setter, so reward points can be replaced after parsing or unparcelling.
     */
    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
}
