package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import app.util3.TextHelper;

import java.util.ArrayList;

import k9.c_2;

public class PartnerSummaryResponse {

    // <editor-fold defaultstate="collapsed" desc="Variables">
    @c_2(value = "sum")
    private PartnerSummary partnerSummary;
    @c_2(value = "trans")
    private ArrayList<PartnerTransaction> partnerTransactions = new ArrayList<>();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters">

    public ArrayList<PartnerTransaction> getPartnerTransactions() {
        // This never returns null. When the field is null, a fresh empty list is returned, so
        // items added to it are not kept on this response.
        return partnerTransactions == null ? new ArrayList<>() : partnerTransactions;
    }

    /**
     * This returns the field as is, so callers must handle a null summary.
     */
    public PartnerSummary getPartnerSummary() {
        return partnerSummary;
    }
    // </editor-fold>

    public class PartnerSummary {
        @c_2(value = "conf_points")
        private int confirmPoints;
        @c_2(value = "last_updated")
        private String lastUpdated;
        @c_2(value = "pen_points")
        private int pendingPoints;


        public String getLastUpdated() {
            return TextHelper.trimOrEmpty(lastUpdated);
        }

        /**
         * The total is pending plus confirmed points. For example, 40 pending and 60 confirmed
         * give 100. The int sum wraps if it passes Integer.MAX_VALUE.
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
     * This is a non-static inner class, so every instance is tied to an enclosing
     * PartnerSummaryResponse.
     */
    public class PartnerTransaction {
        @c_2(value = "active")
        private int active;

        public int getActive() {
            return active;
        }

        @c_2(value = "client_id")
        private int clientId;
        @c_2(value = "comments")
        private String comments;
        @c_2(value = "date_created")
        private String dateCreated;
        @c_2(value = "id")
        private int id;
        @c_2(value = "last_updated")
        private String lastUpdated;
        @c_2(value = "order_id")
        private int orderId;
        @c_2(value = "ptnr_id")
        private int partnerId;
        /**
         * The field name pickedByCcheme and its getter are spelled this way, and callers use that
         * spelling.
         */
        @c_2(value = "picked_by_scheme")
        private String pickedByCcheme;
        @c_2(value = "picked_by_scheme_date")
        private String pickedBySchemeDate;
        @c_2(value = "picked_by_scheme_id")
        private String pickedBySchemeId;
        @c_2(value = "picked_by_scheme_rule_id")
        private String pickedBySchemeRuleId;
        @c_2(value = "points")
        private int points;
        @c_2(value = "points_type")
        private int pointsType;
        @c_2(value = "status")
        private int status;
        @c_2(value = "type")
        private int type;
        @c_2(value = "redeemption_ref_no")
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
