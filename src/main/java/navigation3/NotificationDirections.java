/*
 * Builds NavDirections objects for two navigation actions. One carries no arguments.
 * OrderHistoryAction carries an optional order id, which it keeps in a map, writes into a Bundle,
 * and uses together with its fixed action id in equals, hashCode and toString.
 */
package navigation3;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class NotificationDirections {
    public static OrderHistoryAction orderHistoryFromNotification() {
        return new OrderHistoryAction();
    }
    public static NavDirections toPromotionFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.toPromotionFragment);
    }
    public static class OrderHistoryAction implements NavDirections {
        /**
         * The order_id key exists only after setOrderId runs, even when it is given null.
         * getArguments and equals tell set from unset by containsKey.
         */
        private final HashMap arguments = new HashMap();

        public OrderHistoryAction setOrderId(String orderId) {
            this.arguments.put("order_id", orderId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("order_id")) {
                String orderId = (String) arguments.get("order_id");
                __outBundle.putString("order_id", orderId);
            } else {
                // An unset id becomes an empty string, so the bundle always holds order_id; an id
                // explicitly set to null is written as null instead.
                __outBundle.putString("order_id", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toOrderHistroyFromNotificationFragment;
        }

        @SuppressWarnings("unchecked")
        public String getOrderId() {
            return (String) arguments.get("order_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OrderHistoryAction that = (OrderHistoryAction) object;
            // An id set to null and an unset id both make getOrderId() return null, so only this
            // key check keeps those two instances unequal.
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            // getActionId() is a constant, so this never differs between two instances.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Key presence is not hashed, so the set-to-null and unset cases share a hash, which
            // equals permits.
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToOrderHistroyFromNotificationFragment(actionId=" + getActionId() + "){"
                    + "orderId=" + getOrderId()
                    + "}";
        }

        /**
         * Private, so instances come only from orderHistoryFromNotification.
         */
        private OrderHistoryAction() {
        }
    }
}
