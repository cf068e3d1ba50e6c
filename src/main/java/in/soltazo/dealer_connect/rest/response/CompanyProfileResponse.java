/*
 * Carries the company profile from JSON, and Android can pass it between components as a
 * Parcelable. The Parcel constructor, writeToParcel and toString all cover the same ten fields. A
 * new field therefore has to be added to both parcel methods at the same position, or every later
 * value will be read into the wrong field.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompanyProfileResponse implements Parcelable {

    @SerializedName("client_uuid")
    private String clientUuid;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("firm_name")
    private String firmName;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("dealer_code")
    private String dealerCode;

    @SerializedName("email")
    private String emailId;

    @SerializedName("client_img")
    private String clientImage;

    @SerializedName("ship_address")
    private String shippingAddress;

    @SerializedName("bill_address")
    private String billingAddress;

    /**
     * The JSON key isRegistered arrives as an int rather than a boolean and is kept exactly as
     * sent.
     */
    @SerializedName("isRegistered")
    private int appRegistrationStatus;

    /**
     * Reads nine strings and then the int status, matching the order in which writeToParcel writes
     * them.
     */
    protected CompanyProfileResponse(Parcel in) {
        clientUuid = in.readString();
        clientName = in.readString();
        firmName = in.readString();
        ownerName = in.readString();
        dealerCode = in.readString();
        emailId = in.readString();
        clientImage = in.readString();
        shippingAddress = in.readString();
        billingAddress = in.readString();
        appRegistrationStatus = in.readInt();
    }

    /**
     * Parcel uses this to rebuild profiles through the protected constructor and to create arrays
     * of them.
     */
    public static final Creator<CompanyProfileResponse> CREATOR = new Creator<CompanyProfileResponse>() {
        @Override
        public CompanyProfileResponse createFromParcel(Parcel in) {
            return new CompanyProfileResponse(in);
        }

        @Override
        public CompanyProfileResponse[] newArray(int size) {
            return new CompanyProfileResponse[size];
        }
    };

    /**
     * Lists every field, including the email and both addresses. String values appear in single
     * quotes and the status appears as a bare number.
     */
    @Override
    public String toString() {
        return "CompanyProfileResponse{" +
                "clientUuid='" + clientUuid + '\'' +
                ", clientName='" + clientName + '\'' +
                ", firmName='" + firmName + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", dealerCode='" + dealerCode + '\'' +
                ", emailId='" + emailId + '\'' +
                ", clientImage='" + clientImage + '\'' +
                ", shippingAddress='" + shippingAddress + '\'' +
                ", billingAddress='" + billingAddress + '\'' +
                ", appRegistrationStatus=" + appRegistrationStatus +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are included in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the status int last so that it lines up with the final read in the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientUuid);
        dest.writeString(clientName);
        dest.writeString(firmName);
        dest.writeString(ownerName);
        dest.writeString(dealerCode);
        dest.writeString(emailId);
        dest.writeString(clientImage);
        dest.writeString(shippingAddress);
        dest.writeString(billingAddress);
        dest.writeInt(appRegistrationStatus);
    }

    public int getAppRegistrationStatus() {
        return appRegistrationStatus;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getClientImage() {
        return clientImage;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }
}
