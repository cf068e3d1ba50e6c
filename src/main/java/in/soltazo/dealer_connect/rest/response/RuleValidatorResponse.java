package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import java.util.ArrayList;

import json.JsonKey;

public class RuleValidatorResponse {
    @JsonKey("rule_applicable") private boolean isRuleApplicable;
    @JsonKey("action") private ArrayList<RuleAction> ruleActions = new ArrayList<>();

    /**
     * Non-static inner class, so creating an instance needs an enclosing RuleValidatorResponse.
     */
    public class RuleAction {
        @JsonKey("type") private String type;
        @JsonKey("value") private String value;
        @JsonKey("message") private String message;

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
        // A null action list gives a new empty list that is not stored back.
        return ruleActions == null ? new ArrayList<>() : ruleActions;
    }

    public boolean isRuleApplicable() {
        return isRuleApplicable;
    }
}
