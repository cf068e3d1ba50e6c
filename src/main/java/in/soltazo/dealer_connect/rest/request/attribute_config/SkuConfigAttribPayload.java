/*
 * Describes one configurable attribute of a SKU for a request body: its id, names, a numeric data
 * type and the list of value payloads under attribute_value. Gson maps each field to the
 * snake-case key in its annotation.
 */
package in.soltazo.dealer_connect.rest.request.attribute_config;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SkuConfigAttribPayload {
    @SerializedName("attr_id")
    private int attrId;

    @SerializedName("attribute_value")
    private ArrayList<SkuConfigAttribItemPayload> attribute_value;

    @SerializedName("data_type")
    private int dataType;

    @SerializedName("disp_name")
    private String dispName;

    @SerializedName("name")
    private String name;

    /**
     * Defaults the data type to 1 and starts with an empty value list, so a new payload serializes
     * an empty array instead of dropping the key under Gson's default settings.
     */
    public SkuConfigAttribPayload() {
        this.dataType = 1;
        this.attribute_value = new ArrayList<>();
    }

    public ArrayList<SkuConfigAttribItemPayload> getAttribute_value() {
        // When a setter has stored null, this returns a new empty list that is not saved in the
        // field, so items added to it are not kept.
        if (attribute_value == null) return new ArrayList<>();

        return attribute_value;
    }

    public int getAttrId() {
        return attrId;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDispName() {
        return dispName;
    }

    public String getName() {
        return name;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public void setAttribute_value(ArrayList<SkuConfigAttribItemPayload> attribute_value) {
        this.attribute_value = attribute_value;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDispName(String dispName) {
        this.dispName = dispName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
