/*
 * Reads the navigation arguments for a reward summary screen from a Bundle, where reward_item is
 * required and must be non-null. fromBundle is the only way to build an instance; it validates the
 * entry and stores it in a map that getRewardItem reads back. Equality and hashing depend only on
 * that item.
 */
package navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PartnerRewardSummaryArgs implements NavArgs {
    /**
     * Raw map from argument name to value. fromBundle puts exactly one entry into it, under
     * reward_item.
     */
    private final HashMap arguments = new HashMap();

    private PartnerRewardSummaryArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PartnerRewardSummaryArgs fromBundle(Bundle bundle) {
        PartnerRewardSummaryArgs __result = new PartnerRewardSummaryArgs();
        // The class loader is set first so the parcelled item's class can be found when the bundle
        // is read.
        bundle.setClassLoader(PartnerRewardSummaryArgs.class.getClassLoader());
        if (bundle.containsKey("reward_item")) {
            // Checks the declared class, not the stored value. It throws only if
            // PartnerRewardProductItem is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(PartnerRewardProductItem.class) && !Serializable.class.isAssignableFrom(PartnerRewardProductItem.class)) {
                throw new UnsupportedOperationException(PartnerRewardProductItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type makes this cast throw ClassCastException.
            PartnerRewardProductItem rewardItem = (PartnerRewardProductItem) bundle.get("reward_item");
            if (rewardItem == null) {
                throw new IllegalArgumentException("Argument \"reward_item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reward_item", rewardItem);
        } else {
            // A missing key is an error because the argument has no default value.
            throw new IllegalArgumentException("Required argument \"reward_item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public PartnerRewardProductItem getRewardItem() {
        return (PartnerRewardProductItem) arguments.get("reward_item");
    }

    @SuppressWarnings("unchecked")

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PartnerRewardSummaryArgs that = (PartnerRewardSummaryArgs) object;
        // Presence is compared before the values, so a missing key and a stored null are not
        // treated as equal.
        if (arguments.containsKey("reward_item") != that.arguments.containsKey("reward_item")) {
            return false;
        }
        if (getRewardItem() != null ? !getRewardItem().equals(that.getRewardItem()) : that.getRewardItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An item with hash h gives 31 + h, and a null item gives 31.
        result = 31 * result + (getRewardItem() != null ? getRewardItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PartnerRewardOrderSummaryFragmentArgs{"
                + "rewardItem=" + getRewardItem()
                + "}";
    }
}
