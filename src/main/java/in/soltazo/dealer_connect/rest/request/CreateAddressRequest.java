/*
 * Request body for saving an address, with the same JSON keys as Address plus replace_addr, and
 * with is_temporary as a boolean. It has only setters, so it is filled field by field before Gson
 * serializes it. With Gson's default settings, unset strings are left out of the JSON, while unset
 * numbers and booleans are sent as 0 or false.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class CreateAddressRequest {

    @SerializedName("addr_type")
    private int addressType;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("geo_loc")
    private String geo_loc;

    @SerializedName("addr")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zip")
    private String pinCode;

    @SerializedName("gst")
    private String gst;

    @SerializedName("gst_state_code")
    private String gstStateCode;

    @SerializedName("pan")
    private String pan;

    @SerializedName("is_default")
    private int isDefault;

    @SerializedName("is_temporary")
    private boolean isTemporary;

    @SerializedName("replace_addr")
    private long replaceAddressId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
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

    public void setReplaceAddressId(long replaceAddressId) {
        this.replaceAddressId = replaceAddressId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTemporary(boolean temporary) {
        // The setter is named setTemporary, not setIsTemporary, and writes the isTemporary field.
        isTemporary = temporary;
    }
}
