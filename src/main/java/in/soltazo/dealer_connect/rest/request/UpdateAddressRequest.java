package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

public class UpdateAddressRequest {

    @JsonKey("id")
    private long addressId;

    @JsonKey("name")
    private String name;

    @JsonKey("addr")
    private String address;

    @JsonKey("mobile")
    private String mobile;


    @JsonKey("city")
    private String city;

    @JsonKey("state")
    private String state;

    /**
     * pinCode is written under the "zip" key.
     */
    @JsonKey("zip")
    private String pinCode;

    @JsonKey("gst")
    private String gst;

    @JsonKey("pan")
    private String pan;

    /**
     * Keeps its snake_case name, so the matching setter is setGeo_loc.
     */
    @JsonKey("geo_loc")
    private String geo_loc;

    @JsonKey("gst_state_code")
    private String gstStateCode;

    /**
     * isDefault is an int while isTemporary is a boolean. They default to 0 and false until set.
     */
    @JsonKey("is_default")
    private int isDefault;

    @JsonKey("is_temporary")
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

    /**
     * Named setTemporary rather than setIsTemporary. It writes isTemporary.
     */
    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }
}
