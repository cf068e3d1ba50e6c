/*
 * Builds a NavDirections action to the reward order detail destination that carries an int
 * order_id. ToRewardOrderDetailFragment has a private constructor that always puts order_id into
 * args, and the factory method is its only shown caller. getArguments copies that value into a
 * Bundle under the same key, while equals, hashCode and toString all read it through getOrderId
 * together with the action id.
 */
package app.rewards3;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class RewardsNavigation {

    public static ToRewardOrderDetailFragment toRewardOrderDetail(final int orderId) {
        return new ToRewardOrderDetailFragment(orderId);
    }

    public static class ToRewardOrderDetailFragment implements NavDirections {
        /**
         * Untyped map keyed by argument name, whose values are boxed and cast back to int when
         * read.
         */
        private final HashMap args = new HashMap();

        private ToRewardOrderDetailFragment(final int orderId) {
            this.args.put("order_id", orderId);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            final Bundle __result = new Bundle();
            // The key check would leave the Bundle empty if order_id were absent, but the
            // constructor always sets it, so the Bundle holds exactly one int.
            if (this.args.containsKey("order_id")) {
                final int orderId = (int) this.args.get("order_id");
                __result.putInt("order_id", orderId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toRewardOrderDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public int getOrderId() {
            return (int) this.args.get("order_id");
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            //noinspection SimplifiableIfStatement
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final ToRewardOrderDetailFragment that = (ToRewardOrderDetailFragment) object;
            if (this.args.containsKey("order_id") != that.args.containsKey("order_id")) {
                return false;
            }
            if (this.getOrderId() != that.getOrderId()) {
                return false;
            }
            return this.getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination: with orderId 5 and action id A, result
            // goes 1, then 31*1+5 = 36, then 31*36+A = 1116+A.
            int result = 1;
            result = 31 * result + this.getOrderId();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // For order 7 this yields "ToRewardOrderDetailFragment(actionId=<action
            // id>){orderId=7}".
            return "ToRewardOrderDetailFragment(actionId=" + this.getActionId() +
                    "){" +
                    "orderId=" + this.getOrderId() +
                    "}";
        }
    }
}
