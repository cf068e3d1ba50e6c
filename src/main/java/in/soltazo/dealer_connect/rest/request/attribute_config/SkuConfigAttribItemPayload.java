/*
 * Holds one selectable value of a SKU attribute as Gson-mapped JSON: its value id, display name,
 * name and chosen value. Instances are collected in the attribute_value list of the attribute
 * payload.
 */
package in.soltazo.dealer_connect.rest.request.attribute_config;

import com.google.gson.annotations.SerializedName;

public class SkuConfigAttribItemPayload {
    @SerializedName("attr_value_id")
    private int attrValueId;

    @SerializedName("disp_name")
    private String dispName;

    @SerializedName("name")
    private String name;

    @SerializedName("selected_value")
    private String selectedValue;

    /**
     * Starts selectedValue as an empty string rather than null, so the selected_value key carries
     * a string even when nothing was chosen.
     */
    public SkuConfigAttribItemPayload() {
        this.selectedValue = "";
    }

    public int getAttrValueId() {
        return attrValueId;
    }

    public String getDispName() {
        return dispName;
    }

    public String getName() {
        return name;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setAttrValueId(int attrValueId) {
        this.attrValueId = attrValueId;
    }

    public void setDispName(String dispName) {
        this.dispName = dispName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
