/*
 * Holds one comment entry from JSON, formats its text for display with an optional prefix naming
 * the SKU it refers to, and reformats its creation timestamp.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.DateUtils;
import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class CommentsResponse {
    @SerializedName("comment")
    private String comment;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("submitted_by")
    private String submittedBy;

    @SerializedName("type")
    private int type;

    @SerializedName("sku_disp_name")
    private String skuDispName;

    @SerializedName("sku_factory_id")
    private String skuFactoryId;

    @SerializedName("submitted_by_name")
    private String submittedByName;

    /**
     * Adds the SKU prefix only when the caller asks for it and skuFactoryId is not blank. For
     * example, factory id X1, name Bolt and comment ok give "SKU ID: X1 | Name: Bolt | Comment:
     * ok". Otherwise only the comment text is returned.
     */
    public String getComment(boolean isSkuPresent) {
        if (isSkuPresent && !TextHelper.isNullOrBlank(skuFactoryId)) {
            return String.format("SKU ID: %s | Name: %s | Comment: %s", getSkuFactoryId(), getSkuDispName(), TextHelper.trimOrEmpty(comment));
        }
        return TextHelper.trimOrEmpty(comment);
    }

    /**
     * Uses DateUtils to convert a year-first, 24-hour timestamp into a day-first one with a
     * two-digit year, a 12-hour clock and an AM/PM marker.
     */
    public String getCreateDateFormated() {
        return DateUtils.convertDateFormat(getCreateDate(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yy hh:mm aa");
    }

    public String getSkuDispName() {
        return TextHelper.trimOrEmpty(skuDispName);
    }

    public String getSkuFactoryId() {
        return TextHelper.trimOrEmpty(skuFactoryId);
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public String getSubmittedByName() {
        return submittedByName;
    }

    public int getType() {
        return type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setSubmittedByName(String submittedByName) {
        this.submittedByName = submittedByName;
    }
}
