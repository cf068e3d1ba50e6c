/*
 * Builds the navigation action to the reward complete destination, carrying one required string
 * argument, message. actionToRewardComplete is the only way to create the action. The action turns
 * its stored message into a Bundle for navigation and compares by message and action id.
 */
package navigation2;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class RewardCompleteDirections {

    /**
     * A null message throws IllegalArgumentException from the constructor.
     */
    public static RewardCompleteAction actionToRewardComplete(String message) {
        return new RewardCompleteAction(message);
    }

    public static class RewardCompleteAction implements NavDirections {
        /**
         * Raw map from argument name to value, filled once by the constructor.
         */
        private final HashMap arguments = new HashMap();

        private RewardCompleteAction(String message) {
            // Null is rejected here, so getArguments() always writes a string under "message".
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
        }

        @SuppressWarnings("unchecked")

        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // The message is copied into a fresh Bundle on each call, so changes to the returned
            // Bundle do not reach this action.
            if (this.arguments.containsKey("message")) {
                String message = (String) this.arguments.get("message");
                __outArguments.putString("message", message);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Returns R.id.rewardCompleteFragment, the same id for every instance.
            return R.id.rewardCompleteFragment;
        }

        @SuppressWarnings("unchecked")
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @SuppressWarnings("unchecked")

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            RewardCompleteAction that = (RewardCompleteAction) object;
            // Presence is compared first, so an absent message never equals a stored null.
            if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a message with hash h the result is (31 + h) * 31 + getActionId().
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and message, for example
            // RewardCompleteFragment(actionId=<id>){message=Done}.
            return "RewardCompleteFragment(actionId=" + getActionId() + "){"
                    + "message=" + getMessage()
                    + "}";
        }
    }
}
