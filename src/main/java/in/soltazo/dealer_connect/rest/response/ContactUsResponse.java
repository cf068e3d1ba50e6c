package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

public class ContactUsResponse {
    @c_2("company_name")
    private String companyName;

    @c_2("street_addr")
    private String streetAddress;

    @c_2("street_addr2")
    private String streetAddressTwo;

    @c_2("city")
    private String city;

    @c_2("state")
    private String state;

    @c_2("zip")
    private String pinCode;

    @c_2("contact_no")
    private String contactNumber;

    @c_2("contact_no2")
    private String contactNumberTwo;

    @c_2("email")
    private String companyEmail;

    @c_2("website")
    private String website;

    @c_2("social_media_link")
    private ContactLinksResponse linksResponse = null;

    /**
     * Public no-argument constructor. Every field, including linksResponse, stays null until
     * assigned.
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

    /**
     * May be null; check it before reading the links.
     */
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
