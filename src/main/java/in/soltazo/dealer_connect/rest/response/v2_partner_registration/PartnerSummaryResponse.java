/*
 * Models a Gson-parsed partner points response made of a summary object under "sum" and a
 * transaction list under "trans". PartnerSummary adds confirmed and pending points into a total.
 * Both nested types return string fields through TextHelper.trimOrEmpty and int fields as parsed.
 * The outer getter keeps callers from receiving a null transaction list.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import app.util3.TextHelper;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PartnerSummaryResponse {

    // <editor-fold defaultstate="collapsed" desc="Variables">
    @SerializedName(value = "sum")
    private PartnerSummary partnerSummary;
    /**
     * Starts as an empty list, so a response without the trans key still yields a list.
     */
    @SerializedName(value = "trans")
    private ArrayList<PartnerTransaction> partnerTransactions = new ArrayList<>();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters">

    public ArrayList<PartnerTransaction> getPartnerTransactions() {
        // Still checks for null because an explicit JSON null replaces the initial list when Gson
        // sets the field. The fresh list returned in that case is not stored, so adding to it
        // changes nothing here.
        return partnerTransactions == null ? new ArrayList<>() : partnerTransactions;
    }

    public PartnerSummary getPartnerSummary() {
        // Has no initial value, so this returns null when the response omits sum; check it before
        // reading points.
        return partnerSummary;
    }
    // </editor-fold>

    public class PartnerSummary {
        @SerializedName(value = "conf_points")
        private int confirmPoints;
        @SerializedName(value = "last_updated")
        private String lastUpdated;
        @SerializedName(value = "pen_points")
        private int pendingPoints;


        public String getLastUpdated() {
            return TextHelper.trimOrEmpty(lastUpdated);
        }

        /**
         * Adds pending to confirmed points: 40 pending and 60 confirmed give 100. A missing key
         * counts as 0 because the int fields default to 0.
         */
        public int getTotalPoints() {
            return getPendingPoints() + getConfirmPoints();
        }

        public int getConfirmPoints() {
            return confirmPoints;
        }

        public int getPendingPoints() {
            return pendingPoints;
        }
    }

    /**
     * Holds one points transaction. Int fields left out of the JSON read as 0, and the string
     * getters pass their fields through TextHelper.trimOrEmpty.
     */
    public class PartnerTransaction {
        @SerializedName(value = "active")
        private int active;

        public int getActive() {
            return active;
        }

        @SerializedName(value = "client_id")
        private int clientId;
        @SerializedName(value = "comments")
        private String comments;
        @SerializedName(value = "date_created")
        private String dateCreated;
        @SerializedName(value = "id")
        private int id;
        @SerializedName(value = "last_updated")
        private String lastUpdated;
        @SerializedName(value = "order_id")
        private int orderId;
        @SerializedName(value = "ptnr_id")
        private int partnerId;
        @SerializedName(value = "picked_by_scheme")
        private String pickedByCcheme;
        @SerializedName(value = "picked_by_scheme_date")
        private String pickedBySchemeDate;
        @SerializedName(value = "picked_by_scheme_id")
        private String pickedBySchemeId;
        @SerializedName(value = "picked_by_scheme_rule_id")
        private String pickedBySchemeRuleId;
        @SerializedName(value = "points")
        private int points;
        @SerializedName(value = "points_type")
        private int pointsType;
        @SerializedName(value = "status")
        private int status;
        @SerializedName(value = "type")
        private int type;
        /**
         * The annotation must match the JSON key exactly as spelled here, or Gson leaves the field
         * unset.
         */
        @SerializedName(value = "redeemption_ref_no")
        private String redeemptionRefNo;

        public String getComments() {
            return TextHelper.trimOrEmpty(comments);
        }

        public String getDateCreated() {
            return TextHelper.trimOrEmpty(dateCreated);
        }

        public String getLastUpdated() {
            return TextHelper.trimOrEmpty(lastUpdated);
        }

        public String getPickedByCcheme() {
            return TextHelper.trimOrEmpty(pickedByCcheme);
        }

        public String getPickedBySchemeDate() {
            return TextHelper.trimOrEmpty(pickedBySchemeDate);
        }

        public String getPickedBySchemeId() {
            return TextHelper.trimOrEmpty(pickedBySchemeId);
        }

        public String getPickedBySchemeRuleId() {
            return TextHelper.trimOrEmpty(pickedBySchemeRuleId);
        }

        public String getRedeemptionRefNo() {
            return TextHelper.trimOrEmpty(redeemptionRefNo);
        }

        public int getClientId() {
            return clientId;
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public int getPoints() {
            return points;
        }

        public int getPointsType() {
            return pointsType;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }

}
