package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

/**
 * One invoice line item. SerializedName names mix styles ("billedQty", "Discprop", "Godownname"), so keep
 * each annotation string as written when renaming fields.
 */
public class TallyInvoiceOrderData {
    @SerializedName("id")
    private int id;
    @SerializedName("invoice_id")
    private int invoiceId;
    @SerializedName("sku_id")
    private int skuId;
    @SerializedName("item")
    private String item;
    @SerializedName("item_desc")
    private String itemDesc;
    @SerializedName("category")
    private String category;
    @SerializedName("billedQty")
    private int billedQty;
    @SerializedName("actualQty")
    private int actualQty;
    @SerializedName("amount")
    private double amount;
    @SerializedName("rate")
    private float rate;
    @SerializedName("gst")
    private float gst;
    @SerializedName("Discprop")
    private float discprop;
    @SerializedName("Discperc")
    private float discperc;
    @SerializedName("discount")
    private float discount;
    @SerializedName("Inclrate")
    private float inclrate;
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("imgs")
    private String image;
    @SerializedName("AccountingName")
    private String accountingName;
    @SerializedName("OrderDue")
    private String orderDue;
    @SerializedName("nxItemCode")
    private String nxItemCode;
    @SerializedName("Godownname")
    private String godownname;

    /**
     * Uses raw fields, so every String compared on this object must be non-null or this throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TallyInvoiceOrderData)) return false;
        TallyInvoiceOrderData that = (TallyInvoiceOrderData) o;
        // Float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. amount is
        // a double compared with !=, so there 0.0 equals -0.0 and a NaN amount never matches.
        return !(this.id != that.id ||
                invoiceId != that.invoiceId ||
                skuId != that.skuId ||
                billedQty != that.billedQty ||
                Float.compare(that.gst, gst) != 0 ||
                Float.compare(that.discount, discount) != 0 ||
                 actualQty != that.actualQty ||
                 Float.compare(that.inclrate, inclrate) != 0 ||
                Float.compare(that.rate, rate) != 0 ||
                Float.compare(that.discperc, discperc) != 0 ||
                Float.compare(that.discprop, discprop) != 0 ||
                !item.equals(that.item) ||
                !itemDesc.equals(that.itemDesc) ||
                amount != that.amount ||
                 !unitName.equals(that.unitName) ||
                !image.equals(that.image) ||
                !accountingName.equals(that.accountingName) ||
                !orderDue.equals(that.orderDue) ||
                !nxItemCode.equals(that.nxItemCode) ||
                !godownname.equals(that.godownname) ||
                !category.equals(that.category));
    }

    /**
     * String getters return trimOrEmpty results. Numeric getters return the fields unchanged.
     */
    public String getAccountingName() {
        return TextHelper.trimOrEmpty(accountingName);
    }

    public String getCategory() {
        return TextHelper.trimOrEmpty(category);
    }

    public String getGodownname() {
        return TextHelper.trimOrEmpty(godownname);
    }

    public String getImage() {
        return TextHelper.trimOrEmpty(image);
    }

    public String getItem() {
        return TextHelper.trimOrEmpty(item);
    }

    public String getItemDesc() {
        return TextHelper.trimOrEmpty(itemDesc);
    }

    public String getNxItemCode() {
        return TextHelper.trimOrEmpty(nxItemCode);
    }

    public String getOrderDue() {
        return TextHelper.trimOrEmpty(orderDue);
    }

    public String getUnitName() {
        return TextHelper.trimOrEmpty(unitName);
    }

    public int getActualQty() {
        return actualQty;
    }

    public double getAmount() {
        return amount;
    }

    public int getBilledQty() {
        return billedQty;
    }

    public float getDiscount() {
        return discount;
    }

    public float getDiscperc() {
        return discperc;
    }

    public float getDiscprop() {
        return discprop;
    }

    public float getGst() {
        return gst;
    }

    public int getId() {
        return id;
    }

    public float getInclrate() {
        return inclrate;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public float getRate() {
        return rate;
    }

    public int getSkuId() {
        return skuId;
    }
}
