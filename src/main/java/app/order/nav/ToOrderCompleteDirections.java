/*
 * Builds the navigation action that opens the order-complete destination and carries a required
 * message string. toOrderComplete is the entry point. The nested action rejects a null message
 * when it is built, keeps the message in a private map, and writes it into a fresh Bundle under
 * "message" each time the navigation component asks for arguments. Because the action id is fixed,
 * two actions are equal exactly when their messages are equal.
 */
package app.order.nav;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class ToOrderCompleteDirections {

    public static ToOrderCompleteAction toOrderComplete(String message) {
        return new ToOrderCompleteAction(message);
    }

    public static class ToOrderCompleteAction implements NavDirections {

        /**
         * Holds the single "message" entry. It is set once in the constructor and never removed,
         * so it is always present afterwards.
         */
        private final HashMap arguments = new HashMap();

        private ToOrderCompleteAction(String message) {
            // Rejecting null here means getArguments never writes a null string into the Bundle.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            arguments.put("message", message);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // This check always passes because the constructor always stores the message.
            if (arguments.containsKey("message")) {
                String message;
                message = (String) arguments.get("message");
                __result.putString("message", message);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This is a constant resource id, so the id terms in equals and hashCode never tell
            // two actions apart.
            return R.id.toOrderCompleteFragment;
        }

        @SuppressWarnings("unchecked")
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToOrderCompleteAction that = (ToOrderCompleteAction) object;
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
            // Example: a message with hash code h gives 31 * (31 + h) + the action id, with int
            // overflow wrapping.
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToOrderCompleteFragment(actionId=" + getActionId() + "){"
                    + "message=" + getMessage()
                    + "}";
        }
    }
}
