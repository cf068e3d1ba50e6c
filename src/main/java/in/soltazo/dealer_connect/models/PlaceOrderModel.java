/*
 * Carries an order being assembled: the cart, ship-to and bill-to addresses with their ids,
 * distributor, depot, billing type and a pjpId. It is Parcelable so it can travel between Android
 * components. writeToParcel and the Parcel constructor must list the fields in the same order,
 * because a Parcel is read back by position. newInstance gives a second holder with the same field
 * values, though both still share one cart list object.
 */
package in.soltazo.dealer_connect.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import java.util.List;

public class PlaceOrderModel implements Parcelable {
    /**
     * Written with writeTypedList and read with Cart.CREATOR, so Cart must itself be Parcelable.
     */
    private List<Cart> cartList;
    private String shipTo; // ship to address
    private int shipToId; // ship to address id
    private String billTo; // bill to address
    private int billToId; // bill to address id
    private int distId;
    private int depoId;
    private String depoAddress;
    private String billingType;
    private String pjpId;


    public PlaceOrderModel() {

    }

    /**
     * Unlike the other getters, this one returns the value through TextHelper.trimOrEmpty rather
     * than the raw field. toString and writeToParcel still use the raw field.
     */
    public String getDepoAddress() {
        return TextHelper.trimOrEmpty(depoAddress);
    }

    /**
     * Copies each field by assignment. The cart list is the same List object, so adding or
     * removing carts through either instance shows in both.
     */
    public PlaceOrderModel newInstance() {
        PlaceOrderModel placeOrderModel = new PlaceOrderModel();
        placeOrderModel.setCartList(this.cartList);
        placeOrderModel.setShipTo(this.shipTo);
        placeOrderModel.setShipToId(this.shipToId);
        placeOrderModel.setBillTo(this.billTo);
        placeOrderModel.setBillToId(this.billToId);
        placeOrderModel.setDistId(this.distId);
        placeOrderModel.setDepoId(this.depoId);
        placeOrderModel.setDepoAddress(this.depoAddress);
        placeOrderModel.setBillingType(this.billingType);
        placeOrderModel.setPjpId(this.pjpId);

        return placeOrderModel;
    }

    @Override
    public String toString() {
        return "PlaceOrderModel{" +
                "cartList=" + cartList +
                ", shipTo='" + shipTo + '\'' +
                ", shipToId=" + shipToId +
                ", billTo='" + billTo + '\'' +
                ", billToId=" + billToId +
                ", distId=" + distId +
                ", depoId=" + depoId +
                ", depoAddress=" + depoAddress +
                ", billingType='" + billingType + '\'' +
                ", pjpId='" + pjpId + '\'' +
                '}';
    }

    /**
     * Field order here is the wire format. A new field must be written here and read at the same
     * position in the Parcel constructor, or every later value is read into the wrong field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.cartList);
        dest.writeString(this.shipTo);
        dest.writeInt(this.shipToId);
        dest.writeString(this.billTo);
        dest.writeInt(this.billToId);
        dest.writeInt(this.distId);
        dest.writeInt(this.depoId);
        dest.writeString(this.depoAddress);
        dest.writeString(this.billingType);
        dest.writeString(this.pjpId);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A string written as null comes back as
     * null.
     */
    protected PlaceOrderModel(Parcel in) {
        this.cartList = in.createTypedArrayList(Cart.CREATOR);
        this.shipTo = in.readString();
        this.shipToId = in.readInt();
        this.billTo = in.readString();
        this.billToId = in.readInt();
        this.distId = in.readInt();
        this.depoId = in.readInt();
        this.depoAddress = in.readString();
        this.billingType = in.readString();
        this.pjpId = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android uses it to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<PlaceOrderModel> CREATOR = new Parcelable.Creator<PlaceOrderModel>() {
        @Override public PlaceOrderModel createFromParcel(Parcel source) {
            return new PlaceOrderModel(source);
        }

        @Override public PlaceOrderModel[] newArray(int size) {
            return new PlaceOrderModel[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    public String getBillTo() {
        return billTo;
    }

    public int getBillToId() {
        return billToId;
    }

    public String getBillingType() {
        return billingType;
    }

    public List<Cart> getCartList() {
        return cartList;
    }

    public int getDepoId() {
        return depoId;
    }

    public int getDistId() {
        return distId;
    }

    public String getPjpId() {
        return pjpId;
    }

    public String getShipTo() {
        return shipTo;
    }

    public int getShipToId() {
        return shipToId;
    }

    public void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    public void setBillToId(int billToId) {
        this.billToId = billToId;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public void setCartList(List<Cart> cartList) {
        this.cartList = cartList;
    }

    public void setDepoAddress(String depoAddress) {
        this.depoAddress = depoAddress;
    }

    public void setDepoId(int depoId) {
        this.depoId = depoId;
    }

    /**
     * Sets the depot id and address together so they stay paired. setDepoId and setDepoAddress
     * each change only one of them.
     */
    public void setDepos(int id, String address) {
        this.depoId = id;
        this.depoAddress = address;
    }

    public void setDistId(int distId) {
        this.distId = distId;
    }

    public void setPjpId(String pjpId) {
        this.pjpId = pjpId;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public void setShipToId(int shipToId) {
        this.shipToId = shipToId;
    }
}
