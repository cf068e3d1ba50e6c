/*
 * Maps one ledger transaction from JSON. The date strings go through TextHelper.trimOrEmpty, while
 * the reference and the type name are returned raw. getSourceString turns the numeric source into
 * a fixed label.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class LedgerTransaction {
    @SerializedName("active") private int active;
    @SerializedName("amount") private double amount;
    @SerializedName("client_id") private int clientId;
    @SerializedName("create_date") private String createDate;
    @SerializedName("dealer_id") private int dealerId;
    @SerializedName("dist_id") private int distId;
    @SerializedName("id") private int id;
    @SerializedName("last_updated") private String lastUpdated;
            @SerializedName("source") private int source;
    @SerializedName("trans_ref") private String transRef;
    @SerializedName("trans_type") private int transType;
    @SerializedName("trans_type_name") private String transTypeName;
    @SerializedName("type") private int type;

    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getLastUpdated() {
        return TextHelper.trimOrEmpty(lastUpdated);
    }

    public int getActive() {
        return active;
    }

    public double getAmount() {
        return amount;
    }

    public int getClientId() {
        return clientId;
    }

    public int getDealerId() {
        return dealerId;
    }

    public int getDistId() {
        return distId;
    }

    public int getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    /**
     * Only codes 1, 2 and 3 have labels. Any other value gives an empty string, including the 0
     * left when source is missing; for example, source 2 yields the second label.
     */
    public String getSourceString() {
        switch (source) {
            case 1:
                return "SOLTAZO";
            case 2:
                return "TALLY";
            case 3:
                return "SAP-DMS";
        }
        return "";
    }

    /**
     * Returned raw, unlike the date getters, so it may be null.
     */
    public String getTransRef() {
        return transRef;
    }

    public int getTransType() {
        return transType;
    }

    /**
     * Returns trans_type_name as the server sent it, without trimming, so it can be null. It is
     * not derived from transType.
     */
    public String getTransTypeString() {
        return transTypeName;
    }

    public int getType() {
        return type;
    }
}
