/*
 * Describes one payment mode returned by the server: its id, type, display name, code, image and a
 * list of PaymentRecordsItem entries, read from JSON by Gson. String getters go through
 * TextHelper.trimOrEmpty, and getModeKind classifies the mode from its code. The class is
 * Parcelable so it can be passed between Android components; the parcel carries the five scalar
 * fields but not records.
 */
package in.soltazo.dealer_connect.payment.rest.res;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayResponse implements Parcelable {

    @SerializedName("mode_id")
    private int modeId;

    @SerializedName("mode_type")
    private int modeType;

    @SerializedName("mode_name")
    private String modeName;

    @SerializedName("mode_code")
    private String modeCode;

    @SerializedName("mode_img")
    private String modeImg;

    @SerializedName("records")
    private ArrayList<PaymentRecordsItem> records = new ArrayList<>();

    public String getModeCode() {
        return TextHelper.trimOrEmpty(modeCode);
    }

    public int getModeId() {
        return modeId;
    }

    public String getModeImg() {
        return TextHelper.trimOrEmpty(modeImg);
    }

    public String getModeName() {
        return TextHelper.trimOrEmpty(modeName);
    }

    public int getModeType() {
        return modeType;
    }

    // 2 = UPI, 3 = PAYTM, 1 = any other mode
    public int getModeKind(){
        // Matching ignores case, so a code of "upi" or "Upi" also gives 2. UPI is checked before
        // PAYTM, and any other code, including an empty one, falls through to 1.
        if (getModeCode().equalsIgnoreCase("UPI")){
            return 2;
        }

        if (getModeCode().equalsIgnoreCase("PAYTM")){
            return 3;
        }

        return 1;
    }

    public List getRecords() {
        // records starts as an empty list, but Gson can overwrite it with null when the JSON has
        // "records": null. This check then returns a fresh empty list, so callers can iterate
        // without a null test. The list is raw-typed, so callers cast its elements to
        // PaymentRecordsItem.
        return null == records ? new ArrayList() : records;
    }

    public boolean isUpiMode(){
        // Decides from the numeric modeType, while getModeKind uses modeCode, so the two answers
        // come from different fields.
        return getModeType() == 2;
    }

    @Override
    public String toString() {
        return "PaymentGatewayResponse{" +
                "modeId=" + modeId +
                ", modeType=" + modeType +
                ", modeName='" + modeName + '\'' +
                ", modeCode='" + modeCode + '\'' +
                ", modeImg='" + modeImg + '\'' +
                ", records=" + records +
                '}';
    }

    public PaymentGatewayResponse() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes modeId, modeType, modeName, modeCode and modeImg in that order. The Parcel
        // constructor reads them back in the same order, so any added field must go into both
        // methods at the same position.
        parcel.writeInt(modeId);
        parcel.writeInt(modeType);
        parcel.writeString(modeName);
        parcel.writeString(modeCode);
        parcel.writeString(modeImg);
    }

    protected PaymentGatewayResponse(Parcel in) {
        // records is not in the parcel, so a rebuilt instance keeps its field initializer, an
        // empty list.
        modeId = in.readInt();
        modeType = in.readInt();
        modeName = in.readString();
        modeCode = in.readString();
        modeImg = in.readString();
    }

    public static final Creator<PaymentGatewayResponse> CREATOR = new Creator<PaymentGatewayResponse>() {
        @Override
        public PaymentGatewayResponse createFromParcel(Parcel in) {
            return new PaymentGatewayResponse(in);
        }

        @Override
        public PaymentGatewayResponse[] newArray(int size) {
            return new PaymentGatewayResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
