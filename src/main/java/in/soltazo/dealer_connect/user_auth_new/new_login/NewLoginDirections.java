/*
 * Builds the navigation action from the login screen to the sign-up screen, carrying a mobile
 * number and a flag that marks whether the flow began from the forgot-PIN button. The only way to
 * get a ToSignUpAction is the static factory, because its constructor is private. Both arguments
 * are held in an untyped map and copied into a Bundle under the same keys when the navigation
 * library asks for them. equals, hashCode and toString all read the values back through the typed
 * getters.
 */
package in.soltazo.dealer_connect.user_auth_new.new_login;

import android.os.Bundle;

import androidx.annotation.NonNull;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class NewLoginDirections {
    @NonNull
    public static ToSignUpAction actionToSignUp(@NonNull String mobileNumber,
            boolean fromForgetButton) {
        return new ToSignUpAction(mobileNumber, fromForgetButton);
    }

    public static class ToSignUpAction implements NavDirections {
        /**
         * Raw map keyed by argument name; the getters cast values back, so each key's value type
         * must match what the constructor stored.
         */
        private final HashMap arguments = new HashMap();

        private ToSignUpAction(@NonNull String mobileNumber, boolean fromForgetButton) {
            // @NonNull is only an annotation, so this runtime check makes a null number fail when
            // the action is built, not later when the Bundle is made.
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNumber", mobileNumber);
            // The boolean is boxed to Boolean here and unboxed by getFromForgetButton.
            this.arguments.put("fromForgetButton", fromForgetButton);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each copy is guarded by containsKey, but the constructor always stores both keys, so
            // the Bundle always holds both.
            if (this.arguments.containsKey("mobileNumber")) {
                String mobileNumber = (String) this.arguments.get("mobileNumber");
                __result.putString("mobileNumber", mobileNumber);
            }
            if (this.arguments.containsKey("fromForgetButton")) {
                boolean fromForgetButton = (Boolean) this.arguments.get("fromForgetButton");
                __result.putBoolean("fromForgetButton", fromForgetButton);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id the NavController uses to find this action in the navigation graph.
            return R.id.toSignUpFragment;
        }

        @NonNull
        public String getMobileNumber() {
            return (String) this.arguments.get("mobileNumber");
        }

        public boolean getFromForgetButton() {
            return (Boolean) this.arguments.get("fromForgetButton");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSignUpAction that = (ToSignUpAction) object;
            if (this.arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                return false;
            }
            // Null-safe comparison: two null numbers count as equal, and one null against a
            // non-null number does not.
            if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                return false;
            }
            if (this.arguments.containsKey("fromForgetButton") != that.arguments.containsKey("fromForgetButton")) {
                return false;
            }
            if (getFromForgetButton() != that.getFromForgetButton()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier hash over the same three values equals compares, so equal actions
            // hash alike. Example: null number, flag true, id X gives 31*(31*(31*1+0)+1)+X =
            // 29822+X.
            return (31 * ((31 * ((31 * 1) + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0))) + (getFromForgetButton() ? 1 : 0))) + getActionId();
        }

        @Override
        public String toString() {
            return "ToSignUpFragment(actionId=" + getActionId() + "){mobileNumber=" + getMobileNumber() + ", fromForgetButton=" + getFromForgetButton() + "}";
        }
    }
}
