/*
 * Holds the result of a rule check: whether a rule applies and the actions attached to it, each
 * with type, value and message strings exposed through TextHelper.trimOrEmpty.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RuleValidatorResponse {
    @SerializedName("rule_applicable") private boolean isRuleApplicable;
    @SerializedName("action") private ArrayList<RuleAction> ruleActions = new ArrayList<>();

    /**
     * Non-static inner class, so each RuleAction instance is tied to an enclosing
     * RuleValidatorResponse.
     */
    public class RuleAction {
        @SerializedName("type") private String type;
        @SerializedName("value") private String value;
        @SerializedName("message") private String message;

        public String getMessage() {
            return TextHelper.trimOrEmpty(message);
        }

        public String getType() {
            return TextHelper.trimOrEmpty(type);
        }

        public String getValue() {
            return TextHelper.trimOrEmpty(value);
        }
    }

    public ArrayList<RuleAction> getRuleActions() {
        // Falls back to a fresh empty list when Gson sets the field to null; that list is not
        // stored back.
        return ruleActions == null ? new ArrayList<>() : ruleActions;
    }

    public boolean isRuleApplicable() {
        return isRuleApplicable;
    }
}
