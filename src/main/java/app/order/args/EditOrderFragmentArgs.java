/*
 * Reads the arguments of an edit-order screen from a navigation Bundle into a key-to-value map and
 * exposes them through typed getters. fromBundle is the only way to build an instance. It
 * validates each key as it copies it, throwing IllegalArgumentException for a missing required
 * argument or a null value, and fills a default where one exists. Once built, the map holds all
 * five keys, which the getters, equals, hashCode and toString rely on.
 */
package app.order.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.OrderHistory;

import java.util.HashMap;

public class EditOrderFragmentArgs implements NavArgs {
    /**
     * Map keyed by the Bundle key names; its values are an OrderHistory array, two Strings and two
     * boxed ints.
     */
    private final HashMap args = new HashMap();

    private EditOrderFragmentArgs() {
    }


    /**
     * Example: a Bundle that lacks order_alias but holds the other four keys yields an instance
     * whose getOrderAlias returns an empty string; one that lacks dist_id throws.
     */
    public static EditOrderFragmentArgs fromBundle(Bundle bundle) {
        EditOrderFragmentArgs __result = new EditOrderFragmentArgs();
        // Parcelables in the Bundle are rebuilt with this class's loader, so app types such as
        // OrderHistory can be unmarshalled.
        bundle.setClassLoader(EditOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order_items")) {
            OrderHistory[] orderItems;
            Parcelable[] __array = bundle.getParcelableArray("order_items");
            if (__array != null) {
                orderItems = new OrderHistory[__array.length];
                // getParcelableArray returns a Parcelable[], which cannot be cast to
                // OrderHistory[]; copying into a typed array does the conversion, and an element
                // of another type makes arraycopy throw ArrayStoreException.
                System.arraycopy(__array, 0, orderItems, 0, __array.length);
            } else {
                orderItems = null;
            }
            if (orderItems == null) {
                throw new IllegalArgumentException("Argument \"order_items\" is marked as non-null but was passed a null value.");
            }
            __result.args.put("order_items", orderItems);
        } else {
            throw new IllegalArgumentException("Required argument \"order_items\" is missing and does not have an android:defaultValue");
        }
        // order_alias is the only optional argument: if it is absent the value is an empty string,
        // but if it is present and null it still throws.
        if (bundle.containsKey("order_alias")) {
            String orderAlias;
            orderAlias = bundle.getString("order_alias");
            if (orderAlias != null) {
                __result.args.put("order_alias", orderAlias);
            } else {
                throw new IllegalArgumentException("Argument \"order_alias\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.args.put("order_alias", "");
        }
        if (bundle.containsKey("order_id")) {
            String orderId;
            orderId = bundle.getString("order_id");
            if (orderId != null) {
                __result.args.put("order_id", orderId);
            } else {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dist_id")) {
            int distId;
            // getInt returns 0 when the stored value is not an int, so only a missing key is
            // rejected here.
            distId = bundle.getInt("dist_id");
            __result.args.put("dist_id", Integer.valueOf(distId));
        } else {
            throw new IllegalArgumentException("Required argument \"dist_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("order_type")) {
            int orderType;
            orderType = bundle.getInt("order_type");
            __result.args.put("order_type", Integer.valueOf(orderType));
        } else {
            throw new IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getDistId() {
        return (int) this.args.get("dist_id");
    }

    @SuppressWarnings("unchecked")
    public String getOrderAlias() {
        return (String) this.args.get("order_alias");
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
        return (String) this.args.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public OrderHistory[] getOrderItems() {
        return (OrderHistory[]) this.args.get("order_items");
    }

    @SuppressWarnings("unchecked")
    public int getOrderType() {
        return (int) this.args.get("order_type");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditOrderFragmentArgs that = (EditOrderFragmentArgs) object;
        if (this.args.containsKey("order_items") != that.args.containsKey("order_items")) {
            return false;
        }
        if (getOrderItems() != null ? !getOrderItems().equals(that.getOrderItems()) : that.getOrderItems() != null) {
            return false;
        }
        if (this.args.containsKey("order_alias") != that.args.containsKey("order_alias")) {
            return false;
        }
        if (getOrderAlias() != null ? !getOrderAlias().equals(that.getOrderAlias()) : that.getOrderAlias() != null) {
            return false;
        }
        if (this.args.containsKey("order_id") != that.args.containsKey("order_id")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
        return getOrderType() == that.getOrderType();
    }


    @Override
    public int hashCode() {
        // A 31-based combination over the five arguments, with null strings contributing 0 and the
        // array contributing Arrays.hashCode of its elements.
        int result = 1;
        result = 31 * result + java.util.Arrays.hashCode(getOrderItems());
        result = 31 * result + (getOrderAlias() != null ? getOrderAlias().hashCode() : 0);
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + getDistId();
        result = 31 * result + getOrderType();
        return result;
    }

    @Override
    public String toString() {
        // The array appears in its default Object form, not element by element.
        return "EditOrderFragmentArgs{"
                + "orderItems=" + getOrderItems()
                + ", orderAlias=" + getOrderAlias()
                + ", orderId=" + getOrderId()
                + ", distId=" + getDistId()
                + ", orderType=" + getOrderType()
                + "}";
    }

}
