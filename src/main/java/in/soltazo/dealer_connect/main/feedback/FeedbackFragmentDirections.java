/*
 * Builds the navigation action that carries the submit response message from the feedback form to
 * the result screen. toFeedbackResult wraps the message in a ToFeedbackResult. Its getActionId
 * names the navigation action, and its getArguments packs the message into a Bundle under the key
 * "message", the key the result screen reads back through FeedbackResultFragmentArgs.
 */
package in.soltazo.dealer_connect.main.feedback;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class FeedbackFragmentDirections {

    public static ToFeedbackResult toFeedbackResult(String message) {
        return new ToFeedbackResult(message);
    }

    public static class ToFeedbackResult implements NavDirections {
        /**
         * Raw map keyed by argument name, holding only "message" here.
         */
        private final HashMap arguments;

        private ToFeedbackResult(String message) {
            this.arguments = new HashMap();
            // Rejects null at construction, so every instance carries a message.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("message", message);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A new Bundle is built on each call, so changes made to it do not reach this object.
            if (this.arguments.containsKey("message")) {
                String message = (String) this.arguments.get("message");
                __result.putString("message", message);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toFeedbackResult;
        }

        public String getMessage() {
            return (String) this.arguments.get("message");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                FeedbackFragmentDirections.ToFeedbackResult that = (FeedbackFragmentDirections.ToFeedbackResult) object;
                // Two instances are equal only when both hold the same message and the same action
                // id.
                if (this.arguments.containsKey("message") != that.arguments.containsKey("message")) {
                    return false;
                } else if (this.getMessage() != null ? !this.getMessage().equals(that.getMessage()) : that.getMessage() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with a message hash of h, the result is 31 * (31 + h) + actionId. It uses
            // the same two fields as equals, so equal objects get equal hashes.
            result = 31 * result + (this.getMessage() != null ? this.getMessage().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToFeedbackResult(actionId=" + this.getActionId() + "){" + "message=" + this.getMessage() + "}";
        }
    }
}
