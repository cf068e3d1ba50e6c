package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

/**
 * Dates go through TextHelper.trimOrEmpty. transRef and transTypeName are returned untouched and
 * may be null.
 */
public class LedgerTransaction {
    @c_2("active") private int active;
    @c_2("amount") private double amount;
    @c_2("client_id") private int clientId;
    @c_2("create_date") private String createDate;
    @c_2("dealer_id") private int dealerId;
    @c_2("dist_id") private int distId;
    @c_2("id") private int id;
    @c_2("last_updated") private String lastUpdated;
            @c_2("source") private int source;
    @c_2("trans_ref") private String transRef;
    @c_2("trans_type") private int transType;
    @c_2("trans_type_name") private String transTypeName;
    @c_2("type") private int type;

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
     * Only source codes 1, 2 and 3 have labels. Any other value, including 0, gives an empty
     * string.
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

    public String getTransRef() {
        return transRef;
    }

    public int getTransType() {
        return transType;
    }

    /**
     * Returns transTypeName, not a label derived from the transType int, so the two may disagree.
     */
    public String getTransTypeString() {
        return transTypeName;
    }

    public int getType() {
        return type;
    }
}
