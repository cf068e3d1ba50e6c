/*
 * Packages an order type, a rule type code and the cart lines as SchemeCart entries for a rule
 * check.
 */
package in.soltazo.dealer_connect.rest.request;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RuleValidatorRequest {

    @SerializedName(value = "order_type")
    private int orderType;

    @SerializedName(value = "rule_type_code")
    private int ruleTypeCode;

    /**
     * Starts as an empty list so ord_details is sent as [] when no cart is set; both int codes
     * default to 0.
     */
    @SerializedName(value = "ord_details")
    private ArrayList<SchemeCart> orderDetails = new ArrayList<>();

    public void setOrderDetails(ArrayList<SchemeCart> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRuleTypeCode(int ruleTypeCode) {
        this.ruleTypeCode = ruleTypeCode;
    }
}
