/*
 * Callers fill the registration body through setters, and Gson writes each field under its
 * snake_case key. There are no getters, so the values leave this class only through serialization.
 * No format is checked here, so mobile, email, pincode and GST number are sent exactly as given.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of submitDealerRequest (a new dealer's registration request). Every field is a String and
 * stays null until set.
 */
public class DealerSubmitRequest {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("firm_name")
    private String firmName;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * The pincode is a String, so its digits are sent as typed text and not as a number.
     */
    @SerializedName("pincode")
    private String pincode;

    @SerializedName("email")
    private String email;

    @SerializedName("gst_number")
    private String gstNumber;

    /**
     * The two documents are the uploaded images' links.
     */
    @SerializedName("gst_document")
    private String gst_document;

    @SerializedName("pan_document")
    private String pan_document;

    /**
     * Location is a single String, so the caller must turn any coordinates into text before
     * setting it.
     */
    @SerializedName("geo_location")
    private String geo_location;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setGeo_location(String geo_location) {
        this.geo_location = geo_location;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setGst_document(String gst_document) {
        this.gst_document = gst_document;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPan_document(String pan_document) {
        this.pan_document = pan_document;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
