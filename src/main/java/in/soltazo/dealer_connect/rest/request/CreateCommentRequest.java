/*
 * Body for posting a comment: an integer type, the text, and ord_id, osd_id and sku_id strings,
 * each set through its own setter. The doubled parentheses around each key are plain grouping and
 * change nothing.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class CreateCommentRequest {
    /**
     * Stays 0 unless setType is called, and as a primitive it is sent either way.
     */
    @SerializedName(("type"))
    private int type;

    @SerializedName(("ord_id"))
    private String ordID;

    @SerializedName(("osd_id"))
    private String osdID;

    @SerializedName(("sku_id"))
    private String skuID;

    @SerializedName(("comment"))
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOrdID(String ordID) {
        this.ordID = ordID;
    }

    public void setOsdID(String osdID) {
        this.osdID = osdID;
    }

    public void setSkuID(String skuID) {
        this.skuID = skuID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
