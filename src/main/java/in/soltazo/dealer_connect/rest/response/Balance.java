/*
 * Models a balance record as Gson parses it from JSON: ids for the record, dealer, distributor and
 * client, a source string, the closing balance, the credit limit, an active flag and two
 * timestamps.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("id")
    private int id;

    @SerializedName("dealer_id")
    private int dealerId;

    @SerializedName("dist_id")
    private int distId;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("source")
    private String source;

    @SerializedName("closing_bal")
    private double closingBalance;

    @SerializedName("credit_limit")
    private double creditLimit;

    /**
     * The active state is kept as the raw integer sent by the server, not as a boolean.
     */
    @SerializedName("active")
    private int active;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("last_updated")
    private String lastUpdated;

    /**
     * Only the two date getters pass their strings through TextHelper.trimOrEmpty; source and the
     * numeric fields are returned as stored.
     */
    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getLastUpdated() {
        return TextHelper.trimOrEmpty(lastUpdated);
    }

    public int getActive() {
        return active;
    }

    public int getClientId() {
        return clientId;
    }

    public double getClosingBalance() {
        return closingBalance;
    }

    public double getCreditLimit() {
        return creditLimit;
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

    public String getSource() {
        return source;
    }
}
