/*
 * Builds navigation actions out of the rewards screen, each pairing an R.id action id with a
 * Bundle of arguments. Each factory method wraps one argument in a small NavDirections class. That
 * class stores the argument in a HashMap under a fixed key and copies it into a new Bundle on
 * every getArguments() call. equals compares key presence, argument value and action id, and
 * hashCode mixes value and action id with the multiplier 31, so two directions built with the same
 * value are equal and hash alike.
 */
package in.soltazo.dealer_connect.main.rewards;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class RewardsFragmentDirections {

    /**
     * RewardsFragment's menu passes an empty string. A null id is also stored and ends up as a
     * null string in the Bundle.
     */
    public static ToRewardOrderHistory toRewardOrderHistory(String orderId) {
        return new ToRewardOrderHistory(orderId);
    }

    /**
     * Built by RewardsView when an order-history row is clicked, using the row's id.
     */
    public static ToRewardOrderDetailFragment toRewardOrderDetailFragment(int orderId) {
        return new ToRewardOrderDetailFragment(orderId);
    }

    /**
     * Built by RewardsView's redeem button from the master data's redeemable points.
     */
    public static ToRedeemRewardFragment toRedeemRewardFragment(int redeemablePoints) {
        return new ToRedeemRewardFragment(redeemablePoints);
    }

    public static class ToRewardOrderHistory implements NavDirections {
        /**
         * Raw map keyed by argument name. The constructors are private and always put the key, so
         * every instance from a factory method has it.
         */
        private final HashMap arguments = new HashMap();

        private ToRewardOrderHistory(String orderId) {
            this.arguments.put("order_id", orderId);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // For factory-built instances the key is always present, so this branch always runs
            // and the Bundle always holds order_id.
            if (this.arguments.containsKey("order_id")) {
                String orderId = (String) this.arguments.get("order_id");
                result.putString("order_id", orderId);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return R.id.toRewardOrderHistory;
        }

        public String getOrderId() {
            return (String) this.arguments.get("order_id");
        }

        /**
         * Requires the exact same class, not just any NavDirections. The string comparison treats
         * two null ids as equal and null against non-null as different.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToRewardOrderHistory that = (ToRewardOrderHistory) object;
                if (this.arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                    return false;
                } else if (this.getOrderId() != null ? !this.getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * With a null order id: 31 * 1 + 0 = 31, then 31 * 31 + getActionId() = 961 + getActionId(). Large values wrap
         * around as int arithmetic does.
         */
        public int hashCode() {
            byte result = 1;
            // A null order id contributes 0, which matches equals treating two null ids as equal.
            int result1 = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result1 = 31 * result1 + this.getActionId();
            return result1;
        }

        /**
         * With the empty id from RewardsFragment, this prints the action id followed by
         * "{orderId=}".
         */
        public String toString() {
            return "ToRewardOrderHistory(actionId=" + this.getActionId() + "){"
                    + "orderId=" + this.getOrderId() + "}";
        }
    }

    public static class ToRewardOrderDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The int is boxed to Integer in the map, and getArguments() and getOrderId() unbox it again.
         */
        private ToRewardOrderDetailFragment(int orderId) {
            this.arguments.put("order_id", orderId);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("order_id")) {
                // The cast always finds an Integer, because only the constructor writes this key.
                int orderId = (Integer) this.arguments.get("order_id");
                result.putInt("order_id", orderId);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return R.id.toRewardOrderDetailFragment;
        }

        public int getOrderId() {
            // The private constructor always stores this key, so the unboxing has a value to read.
            return (Integer) this.arguments.get("order_id");
        }

        /**
         * getOrderId() returns a primitive int, so != below compares values, not Integer objects.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToRewardOrderDetailFragment that = (ToRewardOrderDetailFragment) object;
                if (this.arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                    return false;
                } else if (this.getOrderId() != that.getOrderId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            byte result = 1;
            // Example: orderId 5 gives 31 + 5 = 36, then 36 * 31 + getActionId() = 1116 + getActionId().
            int result1 = 31 * result + this.getOrderId();
            result1 = 31 * result1 + this.getActionId();
            return result1;
        }

        /**
         * For example, order 5 prints as "ToRewardOrderDetailFragment(actionId=…){orderId=5}".
         */
        public String toString() {
            return "ToRewardOrderDetailFragment(actionId=" + this.getActionId() + "){"
                    + "orderId=" + this.getOrderId() + "}";
        }
    }

    /**
     * Carries the redeemable point count to the redeem screen under the key redeemable_points.
     */
    public static class ToRedeemRewardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToRedeemRewardFragment(int redeemablePoints) {
            this.arguments.put("redeemable_points", redeemablePoints);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("redeemable_points")) {
                // The Integer stored by the constructor is unboxed and written with putInt, so the
                // receiving side reads an int.
                int redeemablePoints = (Integer) this.arguments.get("redeemable_points");
                result.putInt("redeemable_points", redeemablePoints);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return R.id.toRedeemRewardFragment;
        }

        public int getRedeemablePoints() {
            // The value is always present, because only the private constructor writes it.
            return (Integer) this.arguments.get("redeemable_points");
        }

        /**
         * Uses the same scheme as the other directions: same class, same key presence, same point
         * count and same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToRedeemRewardFragment that = (ToRedeemRewardFragment) object;
                if (this.arguments.containsKey("redeemable_points") != that.arguments.containsKey("redeemable_points")) {
                    return false;
                } else if (this.getRedeemablePoints() != that.getRedeemablePoints()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            byte result = 1;
            // Example: 200 points gives 31 + 200 = 231, then 231 * 31 + getActionId() = 7161 + getActionId().
            int result1 = 31 * result + this.getRedeemablePoints();
            result1 = 31 * result1 + this.getActionId();
            return result1;
        }

        public String toString() {
            return "ToRedeemRewardFragment(actionId=" + this.getActionId() + "){"
                    + "redeemablePoints=" + this.getRedeemablePoints() + "}";
        }
    }
}
