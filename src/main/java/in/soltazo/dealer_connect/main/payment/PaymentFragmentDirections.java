/*
 * Describes the navigation action to the payment transaction screen together with its single
 * integer argument, dist_id. A caller gets an instance from toPaymentTransactionFragment,
 * optionally sets dist_id, and passes it to NavController.navigate, which reads getActionId and
 * getArguments. Equality, hashing and toString all go through getDistId and getActionId. Two
 * actions compare equal only when they share the action id, the dist_id value and whether dist_id
 * was set at all.
 */
package in.soltazo.dealer_connect.main.payment;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class PaymentFragmentDirections {
    public static ToPaymentTransactionFragment toPaymentTransactionFragment() {
        return new ToPaymentTransactionFragment();
    }

    public static class ToPaymentTransactionFragment implements NavDirections {
        /**
         * Holds only explicitly set arguments; a missing key is what lets getArguments and
         * getDistId fall back to 0.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from toPaymentTransactionFragment.
         */
        private ToPaymentTransactionFragment() {
        }

        public ToPaymentTransactionFragment setDistId(int distId) {
            this.arguments.put("dist_id", distId);
            // Returning this lets the call chain straight into navigate, as PaymentFragment does.
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("dist_id")) {
                // The cast unboxes the Integer that setDistId stored.
                int distId = (int) arguments.get("dist_id");
                __result.putInt("dist_id", distId);
            } else {
                __result.putInt("dist_id", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toPaymentTransactionFragment;
        }

        @SuppressWarnings("unchecked")
        public int getDistId() {
            // An unset dist_id reads as 0, the same default that getArguments sends.
            if (!arguments.containsKey("dist_id")) {
                return 0;
            }
            return (int) arguments.get("dist_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToPaymentTransactionFragment that = (ToPaymentTransactionFragment) object;
            // An unset dist_id and one set to 0 both read 0 through getDistId, so this check alone
            // keeps them unequal.
            if (arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
                return false;
            }
            if (getDistId() != that.getDistId()) {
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
            // Example: with distId 0 the result becomes 31, then 961 plus the action id.
            result = 31 * result + getDistId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToPaymentTransactionFragment(actionId=" + getActionId() + "){"
                    + "distId=" + getDistId()
                    + "}";
        }
    }
}
