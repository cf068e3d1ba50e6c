/*
 * Navigation arguments for the redeem-reward screen, holding one required int: the redeemable
 * points. fromBundle throws IllegalArgumentException when the key is missing. Otherwise the value,
 * which may be zero or negative, is stored boxed and unboxed by getRedeemablePoints. equals,
 * hashCode and toString all use that value.
 */
package app.redeem;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class RedeemRewardFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    private RedeemRewardFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RedeemRewardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RedeemRewardFragmentArgs __result = new RedeemRewardFragmentArgs();
        bundle.setClassLoader(RedeemRewardFragmentArgs.class.getClassLoader());
        // Presence is checked first because getInt returns 0 both for a stored 0 and for a missing
        // key.
        if (bundle.containsKey("redeemable_points")) {
            int redeemablePoints;
            redeemablePoints = bundle.getInt("redeemable_points");
            __result.arguments.put("redeemable_points", redeemablePoints);
        } else {
            throw new IllegalArgumentException("Required argument \"redeemable_points\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getRedeemablePoints() {
        return (int) arguments.get("redeemable_points");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RedeemRewardFragmentArgs that = (RedeemRewardFragmentArgs) object;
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
        // For 250 points this gives 31 * 1 + 250 = 281.
        result = 31 * result + getRedeemablePoints();
        return result;
    }

    @Override
    public String toString() {
        return "RedeemRewardFragmentArgs{"
                + "redeemablePoints=" + getRedeemablePoints()
                + "}";
    }
}
