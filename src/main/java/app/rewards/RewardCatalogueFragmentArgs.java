/*
 * Navigation arguments for the reward catalogue screen. fromBundle is the only way to create an
 * instance; it copies the required redeemable_points int from a Bundle and throws if the key is
 * absent.
 */
package app.rewards;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RewardCatalogueFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    private RewardCatalogueFragmentArgs() {
    }

    public static RewardCatalogueFragmentArgs fromBundle(Bundle bundle) {
        RewardCatalogueFragmentArgs __result = new RewardCatalogueFragmentArgs();
        // The class loader is set before any read, so the Bundle unparcels using this app's
        // classes.
        bundle.setClassLoader(RewardCatalogueFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("redeemable_points")) {
            int redeemablePoints;
            redeemablePoints = bundle.getInt("redeemable_points");
            __result.arguments.put("redeemable_points", redeemablePoints);
        } else {
            throw new IllegalArgumentException("Required argument \"redeemable_points\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getRedeemablePoints() {
        // Unboxes the stored Integer. The key is always present because fromBundle requires it.
        return (int) arguments.get("redeemable_points");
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
        RewardCatalogueFragmentArgs that = (RewardCatalogueFragmentArgs) object;
        // Both instances came from fromBundle, so both hold the key and this check passes.
        // Equality then depends on the points value alone.
        if (arguments.containsKey("redeemable_points") != that.arguments.containsKey("redeemable_points")) {
            return false;
        }
        if (getRedeemablePoints() != that.getRedeemablePoints()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash uses only the points value. For example, 50 points gives 31 × 1 + 50 = 81.
        result = 31 * result + getRedeemablePoints();
        return result;
    }

    @Override
    public String toString() {
        return "PartnerRewardCatalogueFragmentArgs{"
            + "redeemablePoints=" + getRedeemablePoints()
            + "}";
    }

}
