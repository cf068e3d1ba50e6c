/*
 * Carries a full address record for an update call: id, contact name and mobile, street, city,
 * state, zip, tax ids, a location string, and default and temporary flags.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class UpdateAddressRequest {

    @SerializedName("id")
    private long addressId;

    @SerializedName("name")
    private String name;

    @SerializedName("addr")
    private String address;

    @SerializedName("mobile")
    private String mobile;


    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * Kept as pinCode here but written to JSON as zip.
     */
    @SerializedName("zip")
    private String pinCode;

    @SerializedName("gst")
    private String gst;

    @SerializedName("pan")
    private String pan;

    /**
     * Sent as geo_loc; the string is passed through as given.
     */
    @SerializedName("geo_loc")
    private String geo_loc;

    @SerializedName("gst_state_code")
    private String gstStateCode;

    /**
     * An int flag rather than a boolean, so callers pass a number through setIsDefault; it is 0
     * until set.
     */
    @SerializedName("is_default")
    private int isDefault;

    /**
     * Gson writes this as is_temporary; setTemporary is its only setter and the flag is false
     * until it is called.
     */
    @SerializedName("is_temporary")
    private boolean isTemporary;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGeo_loc(String geo_loc) {
        this.geo_loc = geo_loc;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }
}
