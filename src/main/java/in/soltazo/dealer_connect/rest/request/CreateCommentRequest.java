package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class CreateCommentRequest {
    /**
     * The extra parentheses around each key only group the expression and leave the string
     * unchanged.
     */
    @c_2(("type"))
    private int type;

    @c_2(("ord_id"))
    private String ordID;

    @c_2(("osd_id"))
    private String osdID;

    @c_2(("sku_id"))
    private String skuID;

    @c_2(("comment"))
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

    /**
     * type defaults to 0 if setType is never called.
     */
    public void setType(int type) {
        this.type = type;
    }
}
