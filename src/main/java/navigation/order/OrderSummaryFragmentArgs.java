/*
 * Reads the order-summary screen's arguments out of a navigation Bundle: shipToId, shipTo,
 * billToId, billTo, depoId, depoAddress and distId. fromBundle is the only way to build an
 * instance, because the constructor is private. It requires all seven keys and fills a map that
 * the getters read back. equals, hashCode and toString all go through those getters.
 */
package navigation.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class OrderSummaryFragmentArgs implements NavArgs {

    /**
     * Filled only by fromBundle. Ints are stored boxed, and the getters unbox them.
     */
    private final HashMap values = new HashMap();

    /**
     * Private, so instances exist only through fromBundle.
     */
    private OrderSummaryFragmentArgs() {
    }

    @NonNull
    public static OrderSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderSummaryFragmentArgs __result = new OrderSummaryFragmentArgs();
        // Sets the class loader before reading, because a Bundle needs it to unparcel custom
        // types.
        bundle.setClassLoader(OrderSummaryFragmentArgs.class.getClassLoader());
        // Each key is checked with containsKey first, because getInt returns 0 for an absent key
        // and that would hide a missing argument.
        if (bundle.containsKey("shipToId")) {
            int shipToId;
            shipToId = bundle.getInt("shipToId");
            __result.values.put("shipToId", shipToId);
        } else {
            // Any missing key throws at once, so fromBundle never returns a partly filled
            // instance.
            throw new IllegalArgumentException("Required argument \"shipToId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shipTo")) {
            String shipTo;
            shipTo = bundle.getString("shipTo");
            // A key that is present but mapped to null still fails, so the String getters never
            // return null.
            if (shipTo == null) {
                throw new IllegalArgumentException("Argument \"shipTo\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("shipTo", shipTo);
        } else {
            throw new IllegalArgumentException("Required argument \"shipTo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("billToId")) {
            int billToId;
            billToId = bundle.getInt("billToId");
            __result.values.put("billToId", billToId);
        } else {
            throw new IllegalArgumentException("Required argument \"billToId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("billTo")) {
            String billTo;
            billTo = bundle.getString("billTo");
            if (billTo == null) {
                throw new IllegalArgumentException("Argument \"billTo\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("billTo", billTo);
        } else {
            throw new IllegalArgumentException("Required argument \"billTo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("depoId")) {
            int depoId;
            depoId = bundle.getInt("depoId");
            __result.values.put("depoId", depoId);
        } else {
            throw new IllegalArgumentException("Required argument \"depoId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("depoAddress")) {
            String depoAddress;
            depoAddress = bundle.getString("depoAddress");
            if (depoAddress == null) {
                throw new IllegalArgumentException("Argument \"depoAddress\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("depoAddress", depoAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"depoAddress\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("distId")) {
            int distId;
            distId = bundle.getInt("distId");
            __result.values.put("distId", distId);
        } else {
            throw new IllegalArgumentException("Required argument \"distId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getBillTo() {
        return (String) values.get("billTo");
    }

    public int getBillToId() {
        // The cast unboxes the stored Integer. It is never null, because fromBundle stores every
        // key or throws.
        return (int) values.get("billToId");
    }

    @NonNull
    public String getDepoAddress() {
        return (String) values.get("depoAddress");
    }

    public int getDepoId() {
        return (int) values.get("depoId");
    }

    public int getDistId() {
        return (int) values.get("distId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderSummaryFragmentArgs that = (OrderSummaryFragmentArgs) object;
        // For instances from fromBundle, every containsKey comparison agrees because both objects
        // hold all seven keys. Only the value checks can make equals return false.
        if (values.containsKey("shipToId") != that.values.containsKey("shipToId")) {
            return false;
        }
        if (getShipToId() != that.getShipToId()) {
            return false;
        }
        if (values.containsKey("shipTo") != that.values.containsKey("shipTo")) {
            return false;
        }
        if (getShipTo() != null ? !getShipTo().equals(that.getShipTo()) : that.getShipTo() != null) {
            return false;
        }
        if (values.containsKey("billToId") != that.values.containsKey("billToId")) {
            return false;
        }
        if (getBillToId() != that.getBillToId()) {
            return false;
        }
        if (values.containsKey("billTo") != that.values.containsKey("billTo")) {
            return false;
        }
        if (getBillTo() != null ? !getBillTo().equals(that.getBillTo()) : that.getBillTo() != null) {
            return false;
        }
        if (values.containsKey("depoId") != that.values.containsKey("depoId")) {
            return false;
        }
        if (getDepoId() != that.getDepoId()) {
            return false;
        }
        if (values.containsKey("depoAddress") != that.values.containsKey("depoAddress")) {
            return false;
        }
        if (getDepoAddress() != null ? !getDepoAddress().equals(that.getDepoAddress()) : that.getDepoAddress() != null) {
            return false;
        }
        if (values.containsKey("distId") != that.values.containsKey("distId")) {
            return false;
        }
        if (getDistId() != that.getDistId()) {
            return false;
        }
        return true;
    }

    @NonNull
    public String getShipTo() {
        return (String) values.get("shipTo");
    }

    public int getShipToId() {
        return (int) values.get("shipToId");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fields are folded in a fixed order. For example, shipToId 2 makes result 31*1+2 = 33
        // before shipTo is added.
        result = 31 * result + getShipToId();
        result = 31 * result + (getShipTo() != null ? getShipTo().hashCode() : 0);
        result = 31 * result + getBillToId();
        result = 31 * result + (getBillTo() != null ? getBillTo().hashCode() : 0);
        result = 31 * result + getDepoId();
        result = 31 * result + (getDepoAddress() != null ? getDepoAddress().hashCode() : 0);
        result = 31 * result + getDistId();
        return result;
    }

    @Override
    public String toString() {
        // The label differs from the class name, so logs show OrderSummaryOverViewFragmentArgs.
        return "OrderSummaryOverViewFragmentArgs{" +
                "shipToId=" + getShipToId() +
                ", shipTo=" + getShipTo() +
                ", billToId=" + getBillToId() +
                ", billTo=" + getBillTo() +
                ", depoId=" + getDepoId() +
                ", depoAddress=" + getDepoAddress() +
                ", distId=" + getDistId() +
                "}";
    }
}
