/*
 * Reads the two required string arguments, order_id and order_id_alias, out of a Bundle and
 * exposes them through getters. fromBundle is the only way to build an instance because the
 * constructor is private. It throws IllegalArgumentException when either key is absent or holds
 * null, so a built instance holds two non-null strings. Equality, hashing and toString work on
 * those two values, so instances read from bundles with the same strings are equal.
 */
package app.order.nav2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class OrderDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private OrderDetailsFragmentArgs() {
    }

    public static OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
        // Done before any key is read, because a Bundle may unparcel its contents on first access
        // and needs the loader then.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order_id")) {
            String orderId;
            orderId = bundle.getString("order_id");
            // A key that is present but mapped to null is rejected just like a missing key, so
            // getOrderId never returns null on a built instance.
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("order_id", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
        }
        // Checked after order_id, so a bundle missing both keys reports order_id in the exception.
        if (bundle.containsKey("order_id_alias")) {
            String orderIdAlias;
            orderIdAlias = bundle.getString("order_id_alias");
            if (orderIdAlias == null) {
                throw new IllegalArgumentException("Argument \"order_id_alias\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("order_id_alias", orderIdAlias);
        } else {
            throw new IllegalArgumentException("Required argument \"order_id_alias\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getOrderId() {
        return (String) arguments.get("order_id");
    }

    public String getOrderIdAlias() {
        return (String) arguments.get("order_id_alias");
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
        OrderDetailsFragmentArgs that = (OrderDetailsFragmentArgs) object;
        // fromBundle always stores both keys, so these containsKey checks agree for any two built
        // instances and only the value comparisons decide the result.
        if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey("order_id_alias") != that.arguments.containsKey("order_id_alias")) {
            return false;
        }
        if (getOrderIdAlias() != null ? !getOrderIdAlias().equals(that.getOrderIdAlias()) : that.getOrderIdAlias() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 31 before adding each string's hash; a null would add 0,
        // but fromBundle never stores one.
        int result = 1;
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getOrderIdAlias() != null ? getOrderIdAlias().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderDetailsFragmentArgs{"
                + "orderId=" + getOrderId()
                + ", orderIdAlias=" + getOrderIdAlias()
                + "}";
    }
}
