package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

/**
 * Holds the same fields as Address except its id, adds replaceAddressId, and has setters only.
 */
public class CreateAddressRequest {

    @c_2("addr_type")
    private int addressType;

    @c_2("name")
    private String name;

    @c_2("mobile")
    private String mobile;

    @c_2("geo_loc")
    private String geo_loc;

    @c_2("addr")
    private String address;

    @c_2("city")
    private String city;

    @c_2("state")
    private String state;

    @c_2("zip")
    private String pinCode;

    @c_2("gst")
    private String gst;

    @c_2("gst_state_code")
    private String gstStateCode;

    @c_2("pan")
    private String pan;

    /**
     * An int flag, like Address.isDefault, not a boolean.
     */
    @c_2("is_default")
    private int isDefault;

    /**
     * A boolean here, while Address holds the same is_temporary key as an int that getIsTemp
     * compares with 1.
     */
    @c_2("is_temporary")
    private boolean isTemporary;

    /**
     * Defaults to 0 when setReplaceAddressId is never called.
     */
    @c_2("replace_addr")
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
        isTemporary = temporary;
    }
}
