package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

public class Balance {

    @c_2("id")
    private int id;

    @c_2("dealer_id")
    private int dealerId;

    @c_2("dist_id")
    private int distId;

    @c_2("client_id")
    private int clientId;

    @c_2("source")
    private String source;

    @c_2("closing_bal")
    private double closingBalance;

    @c_2("credit_limit")
    private double creditLimit;

    @c_2("active")
    private int active;

    @c_2("create_date")
    private String createDate;

    @c_2("last_updated")
    private String lastUpdated;

    /**
     * Passes through TextHelper.trimOrEmpty, as getLastUpdated does; getSource returns its raw
     * value.
     */
    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getLastUpdated() {
        return TextHelper.trimOrEmpty(lastUpdated);
    }

    /**
     * Held as an int flag, not a boolean; callers compare the number themselves.
     */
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
