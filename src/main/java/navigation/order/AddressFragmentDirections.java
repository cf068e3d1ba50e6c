/*
 * Builds the navigation action from the address screen to the order-complete screen, with one
 * required message string. The factory rejects null and stores the message in a map. getArguments
 * puts the message into a Bundle under "message". Equality and hashing use the message and the
 * action id.
 */
package navigation.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class AddressFragmentDirections {
    @NonNull
    public static ToOrderCompleteAction toOrderComplete(
            @NonNull String message) {
        return new ToOrderCompleteAction(message);
    }

    public static class ToOrderCompleteAction implements NavDirections {
        private final HashMap values = new HashMap();

        private ToOrderCompleteAction(@NonNull String message) {
            // Throws instead of storing null, so getMessage never returns null for a built action.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            values.put("message", message);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always sets this key, so the Bundle always carries the message.
            if (values.containsKey("message")) {
                String message;
                message = (String) values.get("message");
                __result.putString("message", message);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_addressFragment_to_orderCompleteFragment;
        }

        @NonNull
        public String getMessage() {
            return (String) values.get("message");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToOrderCompleteAction that = (ToOrderCompleteAction) object;
            if (values.containsKey("message") != that.values.containsKey("message")) {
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
            // Combines the fields with multiplier 31. For a message hash h and action id a, the
            // result is 961 + 31*h + a.
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAddressFragmentToOrderCompleteFragment(actionId=" + getActionId() + "){" +
                    "message=" + getMessage() +
                    "}";
        }
    }
}
