/*
 * Holds one invoice line item deserialized by Gson, with quantities, rates, tax and discount
 * figures plus descriptive strings. String getters trim through TextHelper.trimOrEmpty, while
 * numeric getters return the raw values. equals and hashCode cover the same twenty-one fields.
 * They use the eq and h helpers for null-safe strings and matching float and double handling, so
 * equal items always hash alike.
 */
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
     * Uses raw fields, so a null String equals only another null, not an empty string.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TallyInvoiceOrderData)) return false;
        TallyInvoiceOrderData that = (TallyInvoiceOrderData) o;
        // Float fields go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching floatToIntBits in hashCode. amount alone uses !=, so 0.0 equals -0.0 while a
        // NaN amount never equals another item's amount.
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
                !eq(item, that.item) ||
                !eq(itemDesc, that.itemDesc) ||
                amount != that.amount ||
                 !eq(unitName, that.unitName) ||
                !eq(image, that.image) ||
                !eq(accountingName, that.accountingName) ||
                !eq(orderDue, that.orderDue) ||
                !eq(nxItemCode, that.nxItemCode) ||
                !eq(godownname, that.godownname) ||
                !eq(category, that.category));
    }

    @Override
    public int hashCode() {
        // Maps -0.0 to 0.0 before taking the bits, because amount == 0.0 is true for both and
        // equals treats them as equal; without this step the two would hash apart. A NaN amount
        // keeps its bits, which cannot break consistency because equals never matches a NaN
        // amount.
        long bits = Double.doubleToLongBits(amount == 0.0 ? 0.0 : amount);
        // Starts from id and folds in each field with the multiplier 31. The order here only
        // changes the hash value, but the set of fields must stay the same as in equals.
        int result = id;
        result = 31 * result + invoiceId;
        result = 31 * result + skuId;
        result = 31 * result + billedQty;
        result = 31 * result + actualQty;
        result = 31 * result + Float.floatToIntBits(gst);
        result = 31 * result + Float.floatToIntBits(discount);
        result = 31 * result + Float.floatToIntBits(inclrate);
        result = 31 * result + Float.floatToIntBits(rate);
        result = 31 * result + Float.floatToIntBits(discperc);
        result = 31 * result + Float.floatToIntBits(discprop);
        // XORs the high and low 32 bits of the long to fit it into an int, the same folding
        // Double.hashCode uses.
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        result = 31 * result + h(item);
        result = 31 * result + h(itemDesc);
        result = 31 * result + h(unitName);
        result = 31 * result + h(image);
        result = 31 * result + h(accountingName);
        result = 31 * result + h(orderDue);
        result = 31 * result + h(nxItemCode);
        result = 31 * result + h(godownname);
        result = 31 * result + h(category);
        return result;
    }

    /**
     * Null-safe String comparison: two nulls are equal, but a null and an empty string are not.
     */
    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Gives 0 for a null string so hashCode never dereferences null. This agrees with eq, which
     * counts two nulls as equal.
     */
    private static int h(String s) {
        return s == null ? 0 : s.hashCode();
    }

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

    /**
     * Numeric getters return raw values; a key missing from the JSON reads as 0 or 0.0.
     */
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
