/*
 * Represents a saved address with contact, location and tax fields. It serves both as a
 * Gson-mapped JSON object and as a Parcelable passed between Android components. Most string
 * getters trim through TextHelper.trimOrEmpty, while getAddress, getMobile and getName return the
 * raw values. getPinCode, getGstPanText and the has-number checks build display values on top of
 * the trimmed getters. Setters store values as given, so the object can be edited and then
 * parcelled or serialized again.
 */
package in.soltazo.dealer_connect.rest.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    @SerializedName("id")
    private long addressId;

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

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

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
    private int isTemp;

    public String getCity() {
        return TextHelper.trimOrEmpty(city);
    }

    public String getGeo_loc() {
        return TextHelper.trimOrEmpty(geo_loc);
    }

    public String getGst() {
        return TextHelper.trimOrEmpty(gst);
    }

    public String getGstPanText(){
        // Starts empty and stays empty when neither number is present. For example, gst "G1" with
        // pan "P1" gives "GST: G1 | PAN: P1". Only gst gives "GST: G1", and only pan gives "PAN:
        // P1".
        String gstPanText = "";

        if (hasGSTNumber() && hasPANNumber()){
            gstPanText = String.format("GST: %s | PAN: %s", getGst(), getPan());
        } else if (hasGSTNumber()){
            gstPanText = String.format("GST: %s", getGst());
        } else if (hasPANNumber()){
            gstPanText = String.format("PAN: %s", getPan());
        }

        return gstPanText;
    }

    public String getGstStateCode() {
        return TextHelper.trimOrEmpty(gstStateCode);
    }

    public String getPan() {
        return TextHelper.trimOrEmpty(pan);
    }

    public String getPinCode() {
        // A zip that TextHelper.trimOrEmpty turns into "0" comes back as an empty string. Any
        // other value is returned as trimOrEmpty gives it.
        return TextHelper.trimOrEmpty(pinCode).equals("0")?
                "":
                TextHelper.trimOrEmpty(pinCode);
    }

    public String getState() {
        return TextHelper.trimOrEmpty(state);
    }

    public boolean hasGSTNumber(){
        // Checks the value from getGst, not the raw field.
        return !TextHelper.isNullOrBlank(getGst());
    }

    public boolean hasPANNumber(){
        return !TextHelper.isNullOrBlank(getPan());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen fields in a fixed order: id, type, name, mobile, geo_loc, addr, state,
        // city, zip, gst, gst_state_code, pan, is_default and is_temporary. The raw fields are
        // written, not the trimmed getter values.
        dest.writeLong(this.addressId);
        dest.writeInt(this.addressType);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.geo_loc);
        dest.writeString(this.address);
        dest.writeString(this.state);
        dest.writeString(this.city);
        dest.writeString(this.pinCode);
        dest.writeString(this.gst);
        dest.writeString(this.gstStateCode);
        dest.writeString(this.pan);
        dest.writeInt(this.isDefault);
        dest.writeInt(this.isTemp);
    }

    /**
     * Leaves every field at its Java default: 0 for ids and flags, null for strings.
     */
    public Address() {
    }

    protected Address(Parcel in) {
        // Must read in exactly the order writeToParcel writes, with the same types: a long, an
        // int, ten strings, then two ints. Adding a field means adding it at the same position in
        // both methods; otherwise every later value is read into the wrong field.
        this.addressId = in.readLong();
        this.addressType = in.readInt();
        this.name = in.readString();
        this.mobile = in.readString();
        this.geo_loc = in.readString();
        this.address = in.readString();
        this.state = in.readString();
        this.city = in.readString();
        this.pinCode = in.readString();
        this.gst = in.readString();
        this.gstStateCode = in.readString();
        this.pan = in.readString();
        this.isDefault = in.readInt();
        this.isTemp = in.readInt();
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        // Returns the raw addr value, which can be null, unlike the trimmed getters.
        return address;
    }

    public long getAddressId() {
        return addressId;
    }

    public int getAddressType() {
        return addressType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public boolean getIsTemp() {
        return isTemp == 1;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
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

    public void setIsTemp(int isTemp) {
        // Takes an int even though getIsTemp returns a boolean; only 1 later reads as temporary.
        this.isTemp = isTemp;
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
}
