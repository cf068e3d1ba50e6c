package in.soltazo.dealer_connect.rest.response.schemes;

import k9.c_2;

/**
 * Has the same fields as ApplicableSchemes but is not Parcelable. Its getters return the raw
 * fields, so any of them may be null.
 */
public class BundledSchemes {

    @c_2("action")
    private String action;
    @c_2("scheme_meta_data")
    private SchemeMetaData schemeMetaData;
    @c_2("scheme_output")
    private SchemeOutput schemeOutput;
    @c_2("type")
    private String type;

    /**
     * Labelled "BundledSchemesItem" so log output can be told apart from the other scheme types
     * with the same fields.
     */
    @Override
    public String toString() {
        return "BundledSchemesItem{" +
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
