package navigation3;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import app.navigation3.s_2;

public abstract class NotificationDirections {
    /**
     * The action carries no order_id until setOrderId is called.
     */
    public static OrderHistoryAction orderHistoryFromNotification() {
        return new OrderHistoryAction();
    }
    public static s_2 toPromotionFragment() {
        // Navigates with only the action id.
        return new t0.a_2(R.id.toPromotionFragment);
    }
    public static class OrderHistoryAction implements s_2 {
        private final HashMap arguments = new HashMap();

        public OrderHistoryAction setOrderId(String orderId) {
            // A null value is stored too, which keeps the key present.
            this.arguments.put("order_id", orderId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle a() {
            Bundle __outBundle = new Bundle();
            // A missing order_id is written as "", so the destination always receives the key,
            // while getOrderId still returns null.
            if (arguments.containsKey("order_id")) {
                String orderId = (String) arguments.get("order_id");
                __outBundle.putString("order_id", orderId);
            } else {
                __outBundle.putString("order_id", "");
            }
            return __outBundle;
        }

        @Override
        public int b() {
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
            // Key absent and key present with null are unequal here; hashCode gives 0 for both,
            // which is still consistent.
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            // b() is a constant, so this never differs between two instances.
            if (b() != that.b()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            return "ToOrderHistroyFromNotificationFragment(actionId=" + b() + "){"
                    + "orderId=" + getOrderId()
                    + "}";
        }

        /**
         * Instances come only from orderHistoryFromNotification.
         */
        private OrderHistoryAction() {
        }
    }
}
