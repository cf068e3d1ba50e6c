/*
 * Reads the arguments for the edit-order summary screen out of a navigation Bundle and exposes
 * them through typed getters. fromBundle is the only way to build an instance. It requires all
 * five keys, rejects a null cart array or null order strings with IllegalArgumentException, and
 * stores each value in the shared arguments map under its bundle key. The getters cast values back
 * out of that map, and equals, hashCode and toString are all built on those getters.
 */
package app.order.nav;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditOrderSummaryFragmentArgs implements NavArgs {

    /**
     * Filled only by fromBundle and never changed afterwards, so every getter can assume its key
     * is present and the int getters can unbox without a null check.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Kept private so an instance can only come from fromBundle and so always holds all five
     * validated values.
     */
    private EditOrderSummaryFragmentArgs() {
    }

    public static EditOrderSummaryFragmentArgs fromBundle(Bundle bundle) {
        EditOrderSummaryFragmentArgs __result = new EditOrderSummaryFragmentArgs();
        // Without this, the Parcelable array elements could not be recreated as this app's
        // EditCart objects when the bundle is unparcelled.
        bundle.setClassLoader(EditOrderSummaryFragmentArgs.class.getClassLoader());
        EditCart[] cartList;
        if (bundle.containsKey("cartList")) {
            Parcelable[] __array = bundle.getParcelableArray("cartList");
            if (__array != null) {
                // getParcelableArray returns a Parcelable[], which cannot be cast to EditCart[].
                // Copying into a new EditCart[] gives a correctly typed array, and
                // System.arraycopy throws ArrayStoreException if any element is not an EditCart.
                cartList = new EditCart[__array.length];
                System.arraycopy(__array, 0, cartList, 0, __array.length);
            } else {
                // A key that is present but holds null is not an error yet. It falls through to
                // the non-null check below, which gives a different message than a missing key.
                cartList = null;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"cartList\" is missing and does not have an android:defaultValue");
        }
        if (cartList == null) {
            throw new IllegalArgumentException("Argument \"cartList\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cartList", cartList);
        if (bundle.containsKey("order_id")) {
            String orderId;
            orderId = bundle.getString("order_id");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("order_id", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
        }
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
        if (bundle.containsKey("dist_id")) {
            int distId;
            // Only key presence is checked, so a dist_id stored as another type is not rejected
            // here: Bundle.getInt returns 0 for it.
            distId = bundle.getInt("dist_id");
            __result.arguments.put("dist_id", distId);
        } else {
            throw new IllegalArgumentException("Required argument \"dist_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("order_type")) {
            int orderType;
            orderType = bundle.getInt("order_type");
            __result.arguments.put("order_type", orderType);
        } else {
            throw new IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public EditCart[] getCartList() {
        return (EditCart[]) arguments.get("cartList");
    }

    public int getDistId() {
        // The cast unboxes the stored Integer. It cannot hit a null because fromBundle always puts
        // this key.
        return (int) arguments.get("dist_id");
    }

    public String getOrderId() {
        return (String) arguments.get("order_id");
    }

    public String getOrderIdAlias() {
        return (String) arguments.get("order_id_alias");
    }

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
        // Each argument is compared in two steps, key presence and then value, with null allowed
        // on both sides. Because instances only come from fromBundle, the presence checks always
        // match.
        EditOrderSummaryFragmentArgs that = (EditOrderSummaryFragmentArgs) object;
        if (arguments.containsKey("cartList") != that.arguments.containsKey("cartList")) {
            return false;
        }
        if (getCartList() != null ? !getCartList().equals(that.getCartList()) : that.getCartList() != null) {
            return false;
        }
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard fold with multiplier 31, and overflow wraps silently. For example, if the three
        // reference hashes were 0, distId 3 and orderType 2 give 31, 961, 29791, 923524 and then
        // 28629246.
        result = 31 * result + Arrays.hashCode(getCartList());
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getOrderIdAlias() != null ? getOrderIdAlias().hashCode() : 0);
        result = 31 * result + getDistId();
        result = 31 * result + getOrderType();
        return result;
    }

    @Override
    public String toString() {
        return "EditOrderSummaryViewFragmentArgs{"
                + "cartList=" + getCartList()
                + ", orderId=" + getOrderId()
                + ", orderIdAlias=" + getOrderIdAlias()
                + ", distId=" + getDistId()
                + ", orderType=" + getOrderType()
                + "}";
    }
}
