/*
 * Builds the NavDirections objects used to leave the order screen for four destinations: edit
 * order, tally invoice, cart and order scheme summary. Each direction class has a private
 * constructor, so the static factories are the entry points. Required arguments pass through the
 * factory and are null-checked at construction, while optional ones are added afterwards through
 * chainable setters that return the same object. getArguments() copies the map into a fresh Bundle
 * and fills defaults for unset optional keys: "" for strings, 0 for distId. Each class defines
 * equality, hashing and toString over its arguments plus its action id.
 */
package app.order.nav2;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.OrderHistory;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Navigation actions leaving the order screen. Each action keeps its arguments in a map keyed by
 * the exact Bundle keys the destination reads, and getActionId() returns its action id.
 */
public abstract class OrderFragmentDirections {

    /**
     * Requires the item array and order id to be non-null; distId and orderType are primitives, so
     * any int passes, and the optional alias is chained afterwards with setOrderAlias.
     */
    public static ToEditOrder toEditOrder(OrderHistory[] orderItems,
                                          String orderId, int distId, int orderType) {
        return new ToEditOrder(orderItems, orderId, distId, orderType);
    }

    /**
     * Starts with no arguments; callers chain setOrderId, setOrderAlias and setOrderDate as needed
     * before navigating.
     */
    public static ToTallyInvoiceFragment toTallyInvoiceFragment() {
        return new ToTallyInvoiceFragment();
    }

    /**
     * Returns a direction whose distId is sent as 0 unless setDistId is chained onto it.
     */
    public static ToCartFragment toCartFragment() {
        return new ToCartFragment();
    }

    /**
     * All seven arguments are required; the three strings are null-checked in the constructor, so
     * a null throws before any direction object is returned.
     */
    public static ToOrderSchemeSummary toOrderSchemeSummary(int shipToId, String shipTo,
                                                            int billToId, String billTo,
                                                            int depoId, String depoAddress,
                                                            int distId) {
        return new ToOrderSchemeSummary(shipToId, shipTo, billToId, billTo, depoId, depoAddress,
                distId);
    }

    /**
     * Direction to the edit order screen, carrying four required arguments and the optional order
     * alias.
     */
    public static class ToEditOrder implements NavDirections {
        /**
         * Maps each Bundle key to a boxed value; ints are stored as Integer and unboxed by the
         * getters, so a key must hold the type its getter casts to.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks run in parameter order, so a null orderItems is reported before a null orderId,
         * and a failed check throws before the object reaches the caller.
         */
        private ToEditOrder(OrderHistory[] orderItems, String orderId, int distId,
                            int orderType) {
            if (orderItems == null) {
                throw new IllegalArgumentException("Argument \"order_items\" is marked as non-null but was passed a null value.");
            }
            arguments.put("order_items", orderItems);
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("order_id", orderId);
            arguments.put("dist_id", distId);
            arguments.put("order_type", orderType);
        }

        /**
         * Null is rejected because the key is typed non-null; a later call overwrites an earlier
         * alias, and returning this allows chaining onto toEditOrder(...).
         */
        public ToEditOrder setOrderAlias(String orderAlias) {
            if (orderAlias == null) {
                throw new IllegalArgumentException("Argument \"order_alias\" is marked as non-null but was passed a null value.");
            }
            arguments.put("order_alias", orderAlias);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so putting values into the returned Bundle does
            // not change this direction's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("order_items")) {
                OrderHistory[] orderItems = (OrderHistory[]) arguments.get("order_items");
                // The array goes in with putParcelableArray, so the destination has to read
                // order_items as a Parcelable array.
                __result.putParcelableArray("order_items", orderItems);
            }
            if (arguments.containsKey("order_alias")) {
                String orderAlias = (String) arguments.get("order_alias");
                __result.putString("order_alias", orderAlias);
            } else {
                // An unset alias is sent as an empty string, so the destination finds order_alias
                // in the Bundle in every case.
                __result.putString("order_alias", "");
            }
            if (arguments.containsKey("order_id")) {
                String orderId = (String) arguments.get("order_id");
                __result.putString("order_id", orderId);
            }
            if (arguments.containsKey("dist_id")) {
                // The cast unboxes the Integer stored by the constructor; a value of another type
                // under this key would fail with ClassCastException here.
                int distId = (int) arguments.get("dist_id");
                __result.putInt("dist_id", distId);
            }
            if (arguments.containsKey("order_type")) {
                int orderType = (int) arguments.get("order_type");
                __result.putInt("order_type", orderType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Returns the resource id of this action in the navigation graph; it is a constant and
            // the same for every instance.
            return R.id.toEditOrder;
        }

        /**
         * Returns the array reference held in the map, so changes to its elements show through
         * this direction and the Bundles it builds.
         */
        public OrderHistory[] getOrderItems() {
            return (OrderHistory[]) arguments.get("order_items");
        }

        /**
         * Returns null until setOrderAlias is called, even though getArguments() sends "" in that case.
         */
        public String getOrderAlias() {
            return (String) arguments.get("order_alias");
        }

        public String getOrderId() {
            return (String) arguments.get("order_id");
        }

        @SuppressWarnings("unchecked")
        public int getDistId() {
            // The constructor always stores dist_id, so this unboxing never meets null; the same
            // holds for getOrderType.
            return (int) arguments.get("dist_id");
        }

        @SuppressWarnings("unchecked")
        public int getOrderType() {
            return (int) arguments.get("order_type");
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
            ToEditOrder that = (ToEditOrder) object;
            // Walks the keys in a fixed order and returns false at the first difference, checking
            // presence and then value for each key.
            if (arguments.containsKey("order_items") != that.arguments.containsKey("order_items")) {
                return false;
            }
            // Arrays use Object.equals here, which is reference identity, so two directions
            // holding equal but distinct arrays compare unequal.
            if (getOrderItems() != null ? !getOrderItems().equals(that.getOrderItems()) : that.getOrderItems() != null) {
                return false;
            }
            // Presence counts on its own, so a direction with the alias unset differs from one
            // with setOrderAlias(""), even though both send "" in the Bundle.
            if (arguments.containsKey("order_alias") != that.arguments.containsKey("order_alias")) {
                return false;
            }
            if (getOrderAlias() != null ? !getOrderAlias().equals(that.getOrderAlias()) : that.getOrderAlias() != null) {
                return false;
            }
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
                return false;
            }
            if (getDistId() != that.getDistId()) {
                return false;
            }
            if (arguments.containsKey("order_type") != that.arguments.containsKey("order_type")) {
                return false;
            }
            if (getOrderType() != that.getOrderType()) {
                return false;
            }
            // getActionId() is a constant, so this check cannot fail once the classes match.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode mixes the element hashes and gives 0 for a null array, though the
            // constructor never stores null here.
            result = 31 * result + Arrays.hashCode(getOrderItems());
            result = 31 * result + (getOrderAlias() != null ? getOrderAlias().hashCode() : 0);
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            // Each step multiplies the running value by 31 and adds the next field; int overflow
            // wraps around, which is acceptable for a hash.
            result = 31 * result + getDistId();
            result = 31 * result + getOrderType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The array is printed with the default Object.toString, as its type and identity hash
            // rather than element by element.
            return "ToEditOrder(actionId=" + getActionId() + "){"
                    + "orderItems=" + getOrderItems()
                    + ", orderAlias=" + getOrderAlias()
                    + ", orderId=" + getOrderId()
                    + ", distId=" + getDistId()
                    + ", orderType=" + getOrderType()
                    + "}";
        }
    }

    /**
     * All three arguments are optional string setters, and getArguments() replaces each unset one with "".
     */
    public static class ToTallyInvoiceFragment implements NavDirections {
        /**
         * Empty until a setter runs; each setter adds or replaces one key.
         */
        private final HashMap arguments = new HashMap();

        private ToTallyInvoiceFragment() {
        }

        /**
         * Null is rejected even though the argument is optional: leaving the setter uncalled is
         * the way to send the default "".
         */
        public ToTallyInvoiceFragment setOrderId(String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("order_id", orderId);
            return this;
        }

        public ToTallyInvoiceFragment setOrderAlias(String orderAlias) {
            if (orderAlias == null) {
                throw new IllegalArgumentException("Argument \"order_alias\" is marked as non-null but was passed a null value.");
            }
            arguments.put("order_alias", orderAlias);
            return this;
        }

        /**
         * Stores the date string as given, with no format check.
         */
        public ToTallyInvoiceFragment setOrderDate(String orderDate) {
            if (orderDate == null) {
                throw new IllegalArgumentException("Argument \"order_date\" is marked as non-null but was passed a null value.");
            }
            arguments.put("order_date", orderDate);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Each key falls back to "" when unset, so all three keys are present in every Bundle
            // this returns.
            Bundle __result = new Bundle();
            if (arguments.containsKey("order_id")) {
                String orderId = (String) arguments.get("order_id");
                __result.putString("order_id", orderId);
            } else {
                __result.putString("order_id", "");
            }
            if (arguments.containsKey("order_alias")) {
                String orderAlias = (String) arguments.get("order_alias");
                __result.putString("order_alias", orderAlias);
            } else {
                __result.putString("order_alias", "");
            }
            if (arguments.containsKey("order_date")) {
                String orderDate = (String) arguments.get("order_date");
                __result.putString("order_date", orderDate);
            } else {
                __result.putString("order_date", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toTallyInvoiceFragment;
        }

        /**
         * These getters return null for an unset argument, while getArguments() sends "" for it.
         */
        public String getOrderId() {
            return (String) arguments.get("order_id");
        }

        public String getOrderAlias() {
            return (String) arguments.get("order_alias");
        }

        public String getOrderDate() {
            return (String) arguments.get("order_date");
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
            ToTallyInvoiceFragment that = (ToTallyInvoiceFragment) object;
            // Presence is compared before value, so a direction after setOrderId("") is unequal to
            // a fresh one, though both send "" for order_id.
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("order_alias") != that.arguments.containsKey("order_alias")) {
                return false;
            }
            if (getOrderAlias() != null ? !getOrderAlias().equals(that.getOrderAlias()) : that.getOrderAlias() != null) {
                return false;
            }
            if (arguments.containsKey("order_date") != that.arguments.containsKey("order_date")) {
                return false;
            }
            if (getOrderDate() != null ? !getOrderDate().equals(that.getOrderDate()) : that.getOrderDate() != null) {
                return false;
            }
            // Equal once the classes match, since the id is the same constant for every instance.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // An unset string adds 0, and so does "" because its hash is 0, so those two cases
            // share a hash while equals still tells them apart.
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + (getOrderAlias() != null ? getOrderAlias().hashCode() : 0);
            result = 31 * result + (getOrderDate() != null ? getOrderDate().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints null for unset arguments, unlike the Bundle, which carries "" for them.
            return "ToTallyInvoiceFragment(actionId=" + getActionId() + "){"
                    + "orderId=" + getOrderId()
                    + ", orderAlias=" + getOrderAlias()
                    + ", orderDate=" + getOrderDate()
                    + "}";
        }
    }

    /**
     * Direction to the cart screen with one optional int, stored under the key distId, while
     * ToEditOrder uses dist_id for its own value.
     */
    public static class ToCartFragment implements NavDirections {
        /**
         * Holds distId only after setDistId has been called.
         */
        private final HashMap arguments = new HashMap();

        private ToCartFragment() {
        }

        public ToCartFragment setDistId(int distId) {
            // Any int is accepted. Since getArguments() sends 0 when unset, the destination cannot tell an
            // explicit 0 from no value.
            arguments.put("distId", distId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Writes distId in both branches, so the destination finds the key even when the
            // setter was never called.
            Bundle __result = new Bundle();
            if (arguments.containsKey("distId")) {
                int distId = (int) arguments.get("distId");
                __result.putInt("distId", distId);
            } else {
                __result.putInt("distId", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toCartFragment;
        }

        /**
         * Falls back to 0 when unset, matching what getArguments() sends, so unlike the required
         * int getters elsewhere this one never unboxes a missing value.
         */
        public int getDistId() {
            return arguments.containsKey("distId") ? (int) arguments.get("distId") : 0;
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
            ToCartFragment that = (ToCartFragment) object;
            // Presence is compared first, so setDistId(0) is unequal to an unset direction even
            // though both report getDistId() as 0 and send 0.
            if (arguments.containsKey("distId") != that.arguments.containsKey("distId")) {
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
            // Example: with distId 5 the result is 31*(31*1+5)+actionId = 1116+actionId; both
            // setDistId(0) and unset give 31*31+actionId = 961+actionId.
            result = 31 * result + getDistId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToCartFragment(actionId=" + getActionId() + "){"
                    + "distId=" + getDistId()
                    + "}";
        }
    }

    /**
     * Direction to the order scheme summary with seven required arguments: four ints and three
     * strings.
     */
    public static class ToOrderSchemeSummary implements NavDirections {
        /**
         * Filled completely by the constructor; there are no setters, so the map does not change
         * after construction.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Values are stored in parameter order and each string is checked just before it is
         * stored; on a null billTo, for example, the exception escapes the constructor and no
         * object is returned.
         */
        private ToOrderSchemeSummary(int shipToId, String shipTo, int billToId,
                                     String billTo, int depoId, String depoAddress,
                                     int distId) {
            arguments.put("shipToId", shipToId);
            if (shipTo == null) {
                throw new IllegalArgumentException("Argument \"shipTo\" is marked as non-null but was passed a null value.");
            }
            arguments.put("shipTo", shipTo);
            arguments.put("billToId", billToId);
            if (billTo == null) {
                throw new IllegalArgumentException("Argument \"billTo\" is marked as non-null but was passed a null value.");
            }
            arguments.put("billTo", billTo);
            arguments.put("depoId", depoId);
            if (depoAddress == null) {
                throw new IllegalArgumentException("Argument \"depoAddress\" is marked as non-null but was passed a null value.");
            }
            arguments.put("depoAddress", depoAddress);
            arguments.put("distId", distId);
        }

        @Override
        public Bundle getArguments() {
            // The constructor fills all seven keys, so every containsKey test here is true and the
            // Bundle carries all of them, the ints through putInt and the strings through
            // putString.
            Bundle __result = new Bundle();
            if (arguments.containsKey("shipToId")) {
                int shipToId = (int) arguments.get("shipToId");
                __result.putInt("shipToId", shipToId);
            }
            if (arguments.containsKey("shipTo")) {
                String shipTo = (String) arguments.get("shipTo");
                __result.putString("shipTo", shipTo);
            }
            if (arguments.containsKey("billToId")) {
                int billToId = (int) arguments.get("billToId");
                __result.putInt("billToId", billToId);
            }
            if (arguments.containsKey("billTo")) {
                String billTo = (String) arguments.get("billTo");
                __result.putString("billTo", billTo);
            }
            if (arguments.containsKey("depoId")) {
                int depoId = (int) arguments.get("depoId");
                __result.putInt("depoId", depoId);
            }
            if (arguments.containsKey("depoAddress")) {
                String depoAddress = (String) arguments.get("depoAddress");
                __result.putString("depoAddress", depoAddress);
            }
            if (arguments.containsKey("distId")) {
                int distId = (int) arguments.get("distId");
                __result.putInt("distId", distId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id is fixed for the class, so it takes part in equals and hashCode only as a
            // constant.
            return R.id.toOrderSchemeSummary;
        }

        @SuppressWarnings("unchecked")
        public int getShipToId() {
            // The constructor always stores shipToId, so this unboxing never meets null; the same
            // holds for the other int getters below.
            return (int) arguments.get("shipToId");
        }

        public String getShipTo() {
            return (String) arguments.get("shipTo");
        }

        @SuppressWarnings("unchecked")
        public int getBillToId() {
            return (int) arguments.get("billToId");
        }

        public String getBillTo() {
            return (String) arguments.get("billTo");
        }

        @SuppressWarnings("unchecked")
        public int getDepoId() {
            return (int) arguments.get("depoId");
        }

        public String getDepoAddress() {
            return (String) arguments.get("depoAddress");
        }

        @SuppressWarnings("unchecked")
        public int getDistId() {
            return (int) arguments.get("distId");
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
            ToOrderSchemeSummary that = (ToOrderSchemeSummary) object;
            // Each key is checked for presence and then value; since the constructor fills every
            // key, only the value checks can differ.
            if (arguments.containsKey("shipToId") != that.arguments.containsKey("shipToId")) {
                return false;
            }
            if (getShipToId() != that.getShipToId()) {
                return false;
            }
            if (arguments.containsKey("shipTo") != that.arguments.containsKey("shipTo")) {
                return false;
            }
            if (getShipTo() != null ? !getShipTo().equals(that.getShipTo()) : that.getShipTo() != null) {
                return false;
            }
            if (arguments.containsKey("billToId") != that.arguments.containsKey("billToId")) {
                return false;
            }
            if (getBillToId() != that.getBillToId()) {
                return false;
            }
            if (arguments.containsKey("billTo") != that.arguments.containsKey("billTo")) {
                return false;
            }
            if (getBillTo() != null ? !getBillTo().equals(that.getBillTo()) : that.getBillTo() != null) {
                return false;
            }
            if (arguments.containsKey("depoId") != that.arguments.containsKey("depoId")) {
                return false;
            }
            if (getDepoId() != that.getDepoId()) {
                return false;
            }
            if (arguments.containsKey("depoAddress") != that.arguments.containsKey("depoAddress")) {
                return false;
            }
            if (getDepoAddress() != null ? !getDepoAddress().equals(that.getDepoAddress()) : that.getDepoAddress() != null) {
                return false;
            }
            if (arguments.containsKey("distId") != that.arguments.containsKey("distId")) {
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
            // Ints enter the hash as their own value and strings through hashCode, in the same
            // order equals compares them, then the action id is added last.
            result = 31 * result + getShipToId();
            result = 31 * result + (getShipTo() != null ? getShipTo().hashCode() : 0);
            result = 31 * result + getBillToId();
            result = 31 * result + (getBillTo() != null ? getBillTo().hashCode() : 0);
            result = 31 * result + getDepoId();
            result = 31 * result + (getDepoAddress() != null ? getDepoAddress().hashCode() : 0);
            result = 31 * result + getDistId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists every field in constructor order after the action id, with the strings printed
            // in full.
            return "ToOrderSchemeSummary(actionId=" + getActionId() + "){"
                    + "shipToId=" + getShipToId()
                    + ", shipTo=" + getShipTo()
                    + ", billToId=" + getBillToId()
                    + ", billTo=" + getBillTo()
                    + ", depoId=" + getDepoId()
                    + ", depoAddress=" + getDepoAddress()
                    + ", distId=" + getDistId()
                    + "}";
        }
    }
}
