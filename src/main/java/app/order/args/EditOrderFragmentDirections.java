/*
 * Builds the two navigation actions that leave the edit-order screen, each pairing an action id
 * with a Bundle of arguments for the navigation library. ToEditSummaryAction takes all five of its
 * arguments in the factory and rejects nulls at once. ToSearchEditAction starts empty and gains
 * optional values through chained setters. Both keep arguments in a key-to-value map, write them
 * into a fresh Bundle in getArguments, and base equals, hashCode and toString on the map contents
 * plus the action id.
 */
package app.order.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;

import java.util.HashMap;

/**
 * Holds only static factories and nested action types; being abstract, it cannot be instantiated.
 */
public abstract class EditOrderFragmentDirections {

    /**
     * Throws IllegalArgumentException if cartList, orderId or orderIdAlias is null; the two ints
     * are boxed and always stored.
     */
    public static ToEditSummaryAction actionToEditSummary(EditCart[] cartList, String orderId, String orderIdAlias, int distId, int orderType) {
        return new ToEditSummaryAction(cartList, orderId, orderIdAlias, distId, orderType);
    }

    /**
     * Returns an action with no arguments set; its getArguments then supplies a null distId and a
     * false isEditOrder.
     */
    public static ToSearchEditAction actionToSearchEdit() {
        return new ToSearchEditAction();
    }

    public static class ToEditSummaryAction implements NavDirections {
        /**
         * Keys match the Bundle keys that getArguments writes.
         */
        private final HashMap args = new HashMap();

        /**
         * Checks and stores in a fixed order, so a null cartList is reported before a null
         * orderId.
         */
        private ToEditSummaryAction(EditCart[] cartList, String orderId, String orderIdAlias, int distId, int orderType) {
            if (cartList == null) {
                throw new IllegalArgumentException("Argument \"cartList\" is marked as non-null but was passed a null value.");
            }
            this.args.put("cartList", cartList);
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            }
            this.args.put("order_id", orderId);
            if (orderIdAlias == null) {
                throw new IllegalArgumentException("Argument \"order_id_alias\" is marked as non-null but was passed a null value.");
            }
            this.args.put("order_id_alias", orderIdAlias);
            this.args.put("dist_id", Integer.valueOf(distId));
            this.args.put("order_type", Integer.valueOf(orderType));
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores all five keys, so every branch here runs.
            if (this.args.containsKey("cartList")) {
                // EditCart[] goes in as a Parcelable array; a receiver reading it with
                // getParcelableArray gets a Parcelable[] and must copy it into an EditCart[] to
                // use it typed.
                __result.putParcelableArray("cartList", (EditCart[]) this.args.get("cartList"));
            }
            if (this.args.containsKey("order_id")) {
                __result.putString("order_id", (String) this.args.get("order_id"));
            }
            if (this.args.containsKey("order_id_alias")) {
                __result.putString("order_id_alias", (String) this.args.get("order_id_alias"));
            }
            if (this.args.containsKey("dist_id")) {
                __result.putInt("dist_id", ((Integer) this.args.get("dist_id")).intValue());
            }
            if (this.args.containsKey("order_type")) {
                __result.putInt("order_type", ((Integer) this.args.get("order_type")).intValue());
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation library looks up the destination by this id when the action is
            // navigated.
            return R.id.toEditSummary;
        }


        @SuppressWarnings("unchecked")
        public EditCart[] getCartList() {
            return (EditCart[]) this.args.get("cartList");
        }

        @SuppressWarnings("unchecked")
        public String getOrderId() {
            return (String) this.args.get("order_id");
        }

        @SuppressWarnings("unchecked")
        public String getOrderIdAlias() {
            return (String) this.args.get("order_id_alias");
        }

        @SuppressWarnings("unchecked")
        public int getDistId() {
            // Unboxes the stored Integer, which the constructor always sets.
            return ((Integer) this.args.get("dist_id")).intValue();
        }

        @SuppressWarnings("unchecked")
        public int getOrderType() {
            return ((Integer) this.args.get("order_type")).intValue();
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEditSummaryAction that = (ToEditSummaryAction) object;
            // Presence checks always match between two instances from the factory, so the value
            // checks and the action id decide.
            if (this.args.containsKey("cartList") != that.args.containsKey("cartList")) {
                return false;
            }
            if (getCartList() != null ? !getCartList().equals(that.getCartList()) : that.getCartList() != null) {
                return false;
            }
            if (this.args.containsKey("order_id") != that.args.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (this.args.containsKey("order_id_alias") != that.args.containsKey("order_id_alias")) {
                return false;
            }
            if (getOrderIdAlias() != null ? !getOrderIdAlias().equals(that.getOrderIdAlias()) : that.getOrderIdAlias() != null) {
                return false;
            }
            if (this.args.containsKey("dist_id") != that.args.containsKey("dist_id")) {
                return false;
            }
            if (getDistId() != that.getDistId()) {
                return false;
            }
            if (this.args.containsKey("order_type") != that.args.containsKey("order_type")) {
                return false;
            }
            if (getOrderType() != that.getOrderType()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }


        @Override
        public int hashCode() {
            int result = 1;
            // Starting from 1, each argument multiplies the running value by 31 and adds its own
            // hash, ending with the action id; null strings add 0.
            result = 31 * result + java.util.Arrays.hashCode(getCartList());
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + (getOrderIdAlias() != null ? getOrderIdAlias().hashCode() : 0);
            result = 31 * result + getDistId();
            result = 31 * result + getOrderType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // cartList prints in the array's default Object form.
            return "ToEditSummary(actionId=" + getActionId() + "){"
                    + "cartList=" + getCartList()
                    + ", orderId=" + getOrderId()
                    + ", orderIdAlias=" + getOrderIdAlias()
                    + ", distId=" + getDistId()
                    + ", orderType=" + getOrderType()
                    + "}";
        }

    }



    public static class ToSearchEditAction implements NavDirections {
        /**
         * Empty until a setter runs; a missing key means that argument takes its default in
         * getArguments.
         */
        private final HashMap args = new HashMap();


        private ToSearchEditAction() {
        }


        @SuppressWarnings("unchecked")
        public ToSearchEditAction setDistId(String distId) {
            this.args.put("distId", distId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToSearchEditAction setEditOrder(boolean editOrder) {
            this.args.put("isEditOrder", Boolean.valueOf(editOrder));
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys are written on every call, using null and false when unset, so the
            // receiving side always finds them.
            if (this.args.containsKey("distId")) {
                __result.putString("distId", (String) this.args.get("distId"));
            } else {
                __result.putString("distId", null);
            }
            if (this.args.containsKey("isEditOrder")) {
                __result.putBoolean("isEditOrder", ((Boolean) this.args.get("isEditOrder")).booleanValue());
            } else {
                __result.putBoolean("isEditOrder", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toSearchEdit;
        }


        @SuppressWarnings("unchecked")
        public String getDistId() {
            return (String) this.args.get("distId");
        }

        @SuppressWarnings("unchecked")
        public boolean isEditOrder() {
            // With no entry this returns false, the same default that getArguments writes.
            Boolean editOrder = (Boolean) this.args.get("isEditOrder");
            return editOrder != null && editOrder.booleanValue();
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSearchEditAction that = (ToSearchEditAction) object;
            if (this.args.containsKey("distId") != that.args.containsKey("distId")) {
                return false;
            }
            if (getDistId() != null ? !getDistId().equals(that.getDistId()) : that.getDistId() != null) {
                return false;
            }
            if (this.args.containsKey("isEditOrder") != that.args.containsKey("isEditOrder")) {
                return false;
            }
            // isEditOrder maps a missing key to false, so the presence check before it is what
            // separates unset from explicitly false.
            if (isEditOrder() != that.isEditOrder()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }


        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
            // Booleans contribute 1 or 0.
            result = 31 * result + (isEditOrder() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Unset arguments print as their defaults, null and false.
            return "ToSearchEdit(actionId=" + getActionId() + "){"
                    + "distId=" + getDistId()
                    + ", isEditOrder=" + isEditOrder()
                    + "}";
        }

    }

}
