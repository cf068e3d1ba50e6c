/*
 * Models one scheme entry from a JSON response, read by Gson through the annotated field names. It
 * can also travel between Android components as a Parcelable. The parcel constructor reads values
 * in the same order that writeToParcel writes them. Only action, type and schemeMetaData cross the
 * parcel, so a rebuilt copy has a null schemeOutput.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class ApplicableSchemes implements Parcelable {

    /**
     * Lets Android rebuild instances from a parcel and allocate typed arrays of them.
     */
    public static final Creator<ApplicableSchemes> CREATOR = new Creator<ApplicableSchemes>() {
        @Override
        public ApplicableSchemes createFromParcel(Parcel in) {
            return new ApplicableSchemes(in);
        }

        @Override
        public ApplicableSchemes[] newArray(int size) {
            return new ApplicableSchemes[size];
        }
    };
    @SerializedName("action")
    private String action;
    @SerializedName("type")
    private String type;
    @SerializedName("scheme_meta_data")
    private SchemeMetaData schemeMetaData;
    @SerializedName("scheme_output")
    private SchemeOutput schemeOutput;

    /**
     * The reads must follow writeToParcel's order exactly (action, type, then metadata).
     * Reordering either side shifts every later value into the wrong field.
     */
    protected ApplicableSchemes(Parcel in) {
        action = in.readString();
        type = in.readString();
        schemeMetaData = (SchemeMetaData)in.readParcelable(SchemeMetaData.class.getClassLoader());
    }

    public String getAction() {
        return TextHelper.trimOrEmpty(action);
    }

    /**
     * Falls back to 0 when no metadata was sent, so callers comparing scheme types need no null
     * check.
     */
    public int getSchemeType() {
        return schemeMetaData != null ? schemeMetaData.getSchemeType() : 0;
    }

    public String getType() {
        return TextHelper.trimOrEmpty(type);
    }

    @Override
    public String toString() {
        return "ApplicableSchemesItem{" +
                "scheme_output = '" + schemeOutput + '\'' +
                ",action = '" + action + '\'' +
                ",type = '" + type + '\'' +
                ",scheme_meta_data = '" + schemeMetaData + '\'' +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(type);
        // Nested metadata goes in as a Parcelable, and the constructor reads it back with
        // SchemeMetaData's class loader.
        dest.writeParcelable(schemeMetaData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SchemeMetaData getSchemeMetaData() {
        return schemeMetaData;
    }

    public SchemeOutput getSchemeOutput() {
        return schemeOutput;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSchemeMetaData(SchemeMetaData schemeMetaData) {
        this.schemeMetaData = schemeMetaData;
    }

    public void setSchemeOutput(SchemeOutput schemeOutput) {
        this.schemeOutput = schemeOutput;
    }

    public void setType(String type) {
        this.type = type;
    }
}
