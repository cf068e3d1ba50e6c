/*
 * Holds the company contact details from JSON: the name, two address lines, city, state, zip, two
 * phone numbers, email, website and a nested group of social media links. Every getter returns its
 * stored value unchanged.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class ContactUsResponse {
    @SerializedName("company_name")
    private String companyName;

    @SerializedName("street_addr")
    private String streetAddress;

    @SerializedName("street_addr2")
    private String streetAddressTwo;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zip")
    private String pinCode;

    @SerializedName("contact_no")
    private String contactNumber;

    @SerializedName("contact_no2")
    private String contactNumberTwo;

    @SerializedName("email")
    private String companyEmail;

    @SerializedName("website")
    private String website;

    /**
     * Stays null when "social_media_link" is absent, so callers of getLinksResponse must check for
     * null.
     */
    @SerializedName("social_media_link")
    private ContactLinksResponse linksResponse = null;

    /**
     * An explicit no-arg constructor that Gson can use to create the object before it fills in the
     * fields.
     */
    public ContactUsResponse() {
    }

    public String getCity() {
        return city;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactNumberTwo() {
        return contactNumberTwo;
    }

    public ContactLinksResponse getLinksResponse() {
        return linksResponse;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getStreetAddressTwo() {
        return streetAddressTwo;
    }

    public String getWebsite() {
        return website;
    }
}
