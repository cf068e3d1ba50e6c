/*
 * Holds one scheme's rule and state as Gson fills it from JSON, and lets that object be passed
 * between Android components as a Parcelable. Gson writes the fields by their serialized names.
 * writeToParcel flattens the same fields into a Parcel, and CREATOR rebuilds an object from that
 * Parcel through the protected constructor. The constructor must read the fields in exactly the
 * order writeToParcel writes them. Getters and setters read and change the fields in place, and a
 * change reaches a Parcel only on the next writeToParcel call.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SchemeMetaData implements Parcelable {

    /**
     * Holds 0 unless the JSON or a setter supplies another value. It is carried at the very end of
     * the Parcel layout, after startDate.
     */
    @SerializedName("is_scheme_applied")
    private int isSchemeApplied = 0;
    /**
     * Holds 0 unless set, like isSchemeApplied. It is the last value in the Parcel layout.
     */
    @SerializedName("is_removable")
    private int isSchemeRemovable = 0;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("sr_desp")
    private String srDesp;
    @SerializedName("rule_base_unit")
    private int ruleBaseUnit;
    @SerializedName("image")
    private String image;
    @SerializedName("usage_limit")
    private int usageLimit;
    @SerializedName("output_sku_id")
    private String outputSkuId;
    @SerializedName("output_discount_val")
    private double outputDiscountVal;
    @SerializedName("scheme_exclusivity")
    private int schemeExclusivity;
    @SerializedName("sm_id")
    private int smId;
    @SerializedName("scheme_type")
    private int schemeType;
    @SerializedName("description")
    private String description;
    @SerializedName("applicable_on_exclusivity")
    private int applicableOnExclusivity;
    @SerializedName("is_recursive")
    private int isRecursive;
    @SerializedName("title")
    private String title;
    @SerializedName("entity_id")
    private int entityId;
    @SerializedName("type")
    private int type;
    @SerializedName("comparator")
    private int comparator;
    @SerializedName("sr_id")
    private int srId;
    @SerializedName("max_val")
    private double maxVal;
    @SerializedName("applicable_on")
    private int applicableOn;
    @SerializedName("min_val")
    private double minVal;
    @SerializedName("start_date")
    private String startDate;


    /**
     * Rebuilds an object only from data that writeToParcel produced. Parcel values carry no names,
     * so each read takes the next value in sequence. If one readInt were swapped with a
     * readDouble, every field after it would be filled from the wrong bytes. Keep this list and
     * writeToParcel in step whenever a field is added or removed.
     */
    protected SchemeMetaData(Parcel in) {
        endDate = in.readString();
        srDesp = in.readString();
        ruleBaseUnit = in.readInt();
        image = in.readString();
        usageLimit = in.readInt();
        outputSkuId = in.readString();
        outputDiscountVal = in.readDouble();
        schemeExclusivity = in.readInt();
        smId = in.readInt();
        schemeType = in.readInt();
        description = in.readString();
        applicableOnExclusivity = in.readInt();
        isRecursive = in.readInt();
        title = in.readString();
        entityId = in.readInt();
        type = in.readInt();
        comparator = in.readInt();
        srId = in.readInt();
        maxVal = in.readDouble();
        applicableOn = in.readInt();
        minVal = in.readDouble();
        startDate = in.readString();
        // These two flags are read last because writeToParcel writes them last. Moving them here
        // without moving the writes would shift all the fields before them.
        isSchemeApplied = in.readInt();
        isSchemeRemovable = in.readInt();
    }

    /**
     * Android calls this factory to turn Parcel data back into SchemeMetaData objects, so a
     * Parcelable must expose it as a public static field named CREATOR.
     */
    public static final Creator<SchemeMetaData> CREATOR = new Creator<SchemeMetaData>() {
        @Override
        public SchemeMetaData createFromParcel(Parcel in) {
            return new SchemeMetaData(in);
        }

        @Override
        public SchemeMetaData[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Android fills the slots
            // when it reads a list of these objects.
            return new SchemeMetaData[size];
        }
    };

    /**
     * Labels each value with its JSON key rather than its Java field name, which makes log output
     * easy to match against the server payload.
     */
    @Override
    public String toString() {
        return
                "SchemeMetaData{" +
                        "end_date = '" + endDate + '\'' +
                        ",sr_desp = '" + srDesp + '\'' +
                        ",rule_base_unit = '" + ruleBaseUnit + '\'' +
                        ",image = '" + image + '\'' +
                        ",usage_limit = '" + usageLimit + '\'' +
                        ",output_sku_id = '" + outputSkuId + '\'' +
                        ",output_discount_val = '" + outputDiscountVal + '\'' +
                        ",scheme_exclusivity = '" + schemeExclusivity + '\'' +
                        ",sm_id = '" + smId + '\'' +
                        ",description = '" + description + '\'' +
                        ",applicable_on_exclusivity = '" + applicableOnExclusivity + '\'' +
                        ",is_recursive = '" + isRecursive + '\'' +
                        ",title = '" + title + '\'' +
                        ",entity_id = '" + entityId + '\'' +
                        ",type = '" + type + '\'' +
                        ",comparator = '" + comparator + '\'' +
                        ",sr_id = '" + srId + '\'' +
                        ",max_val = '" + maxVal + '\'' +
                        ",applicable_on = '" + applicableOn + '\'' +
                        ",min_val = '" + minVal + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        ",is_scheme_applied = '"+ isSchemeApplied + '\'' +
                        ",is_removable = '"+ isSchemeRemovable + '\'' +
                        "}";
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in one fixed sequence that the Parcel constructor replays read for read.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns null for it, so a missing date or text
        // survives the round trip.
        dest.writeString(endDate);
        dest.writeString(srDesp);
        dest.writeInt(ruleBaseUnit);
        dest.writeString(image);
        dest.writeInt(usageLimit);
        dest.writeString(outputSkuId);
        dest.writeDouble(outputDiscountVal);
        dest.writeInt(schemeExclusivity);
        dest.writeInt(smId);
        dest.writeInt(schemeType);
        dest.writeString(description);
        dest.writeInt(applicableOnExclusivity);
        dest.writeInt(isRecursive);
        dest.writeString(title);
        dest.writeInt(entityId);
        dest.writeInt(type);
        dest.writeInt(comparator);
        dest.writeInt(srId);
        dest.writeDouble(maxVal);
        dest.writeInt(applicableOn);
        dest.writeDouble(minVal);
        dest.writeString(startDate);
        // The applied and removable flags go last, matching the final two reads in the
        // constructor.
        dest.writeInt(isSchemeApplied);
        dest.writeInt(isSchemeRemovable);
    }

    public int getApplicableOn() {
        return applicableOn;
    }

    public int getApplicableOnExclusivity() {
        return applicableOnExclusivity;
    }

    public int getComparator() {
        return comparator;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getEntityId() {
        return entityId;
    }

    /**
     * The declared return type is Object although the field is a String, so callers must cast the
     * result to use it as text.
     */
    public Object getImage() {
        return image;
    }

    public int getIsRecursive() {
        return isRecursive;
    }

    public int getIsSchemeApplied() {
        return isSchemeApplied;
    }

    public int getIsSchemeRemovable() {
        return isSchemeRemovable;
    }

    public double getMaxVal() {
        return maxVal;
    }

    public double getMinVal() {
        return minVal;
    }

    public double getOutputDiscountVal() {
        return outputDiscountVal;
    }

    /**
     * Declared as Object like getImage, so callers must cast the result back to String.
     */
    public Object getOutputSkuId() {
        return outputSkuId;
    }

    public int getRuleBaseUnit() {
        return ruleBaseUnit;
    }

    public int getSchemeExclusivity() {
        return schemeExclusivity;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public int getSmId() {
        return smId;
    }

    public String getSrDesp() {
        return srDesp;
    }

    public int getSrId() {
        return srId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUsageLimit() {
        return usageLimit;
    }

    /**
     * The setters only replace field values. They neither check ranges nor validate the min/max
     * pair.
     */
    public void setApplicableOn(int applicableOn) {
        this.applicableOn = applicableOn;
    }

    public void setApplicableOnExclusivity(int applicableOnExclusivity) {
        this.applicableOnExclusivity = applicableOnExclusivity;
    }

    public void setComparator(int comparator) {
        this.comparator = comparator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsRecursive(int isRecursive) {
        this.isRecursive = isRecursive;
    }

    public void setIsSchemeApplied(int isSchemeApplied) {
        this.isSchemeApplied = isSchemeApplied;
    }

    public void setIsSchemeRemovable(int isSchemeRemovable) {
        this.isSchemeRemovable = isSchemeRemovable;
    }

    public void setMaxVal(double maxVal) {
        this.maxVal = maxVal;
    }

    public void setMinVal(double minVal) {
        this.minVal = minVal;
    }

    public void setOutputDiscountVal(double outputDiscountVal) {
        this.outputDiscountVal = outputDiscountVal;
    }

    public void setOutputSkuId(String outputSkuId) {
        this.outputSkuId = outputSkuId;
    }

    public void setRuleBaseUnit(int ruleBaseUnit) {
        this.ruleBaseUnit = ruleBaseUnit;
    }

    public void setSchemeExclusivity(int schemeExclusivity) {
        this.schemeExclusivity = schemeExclusivity;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }

    public void setSmId(int smId) {
        this.smId = smId;
    }

    public void setSrDesp(String srDesp) {
        this.srDesp = srDesp;
    }

    public void setSrId(int srId) {
        this.srId = srId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsageLimit(int usageLimit) {
        this.usageLimit = usageLimit;
    }
}
