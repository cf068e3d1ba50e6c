/*
 * Models one order-level scheme entry parsed by Gson, using the same keys as ApplicableSchemes. It
 * is neither Parcelable nor trimming: the getters hand back the stored values, which are null for
 * missing keys. OrderHistorySchemes does not use this type for its order schemes; it uses
 * ApplicableSchemes instead.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import com.google.gson.annotations.SerializedName;

public class OrderSchemes {

    @SerializedName("action")
    private String action;
    @SerializedName("scheme_meta_data")
    private SchemeMetaData schemeMetaData;
    @SerializedName("scheme_output")
    private SchemeOutput schemeOutput;
    @SerializedName("type")
    private String type;

    @Override
    public String toString() {
        return "OrderSchemesItem{" +
                "scheme_output = '" + schemeOutput + '\'' +
                ",action = '" + action + '\'' +
                ",type = '" + type + '\'' +
                ",scheme_meta_data = '" + schemeMetaData + '\'' +
                "}";
    }

    public String getAction() {
        return action;
    }

    public SchemeMetaData getSchemeMetaData() {
        return schemeMetaData;
    }

    public SchemeOutput getSchemeOutput() {
        return schemeOutput;
    }

    public String getType() {
        return type;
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
