/*
 * Builds the NavDirections objects for the navigation actions leaving a catalogue screen. Two
 * actions carry no arguments and are wrapped in ActionOnlyNavDirections. The cart and
 * product-description actions have their own classes that keep their arguments in a private map. A
 * caller takes an object from one of the static factory methods, optionally sets more values, and
 * passes it to a navigation controller, which reads getActionId() and getArguments().
 * getArguments() copies the map into a Bundle under the same keys, so the receiving screen must
 * read "sku_id", "dist_id" or "distId" spelled exactly as here. equals, hashCode and toString all
 * read through the getters.
 */
package app.navigation4;

import android.os.Bundle;

import androidx.annotation.NonNull;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class CatalogueNavDirections {

    /**
     * Returns an action that carries no arguments, so its getArguments() yields an empty Bundle.
     */
    public static NavDirections toFavouriteProduct() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.toFavouriteProductFragment);
    }

    /**
     * The returned cart action has no distId set; call setDistId on it before navigating, or the
     * Bundle carries distId 0.
     */
    public static ToCartFragmentAction toCartFragment() {
        return new ToCartFragmentAction();
    }

    /**
     * Both ids are required; a null for either makes the constructor throw
     * IllegalArgumentException, so a half-filled action is never created.
     */
    public static ToProductDescriptionAction toProductDescription(@NonNull String sku_id,
                                                                  @NonNull String dist_id) {
        return new ToProductDescriptionAction(sku_id, dist_id);
    }

    public static NavDirections toPartnerOrderSummary() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.toPartnerOrderSummaryFragment);
    }


    /**
     * Carries the two string ids for the product-description action; the map is filled only in the
     * constructor, so both keys are present once construction succeeds.
     */
    public static class ToProductDescriptionAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToProductDescriptionAction(@NonNull String sku_id, @NonNull String dist_id) {
            // sku_id is checked and stored before dist_id is examined, so a call where both are
            // null reports sku_id.
            if (sku_id == null) {
                throw new IllegalArgumentException("Argument \"sku_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("sku_id", sku_id);
            if (dist_id == null) {
                throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("dist_id", dist_id);
        }

        @Override
        public int getActionId() {
            return R.id.toProductDescription;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Each key is copied only if present; because the constructor always stores both, the
            // Bundle holds both strings in practice.
            Bundle __result = new Bundle();
            if (arguments.containsKey("sku_id")) {
                String skuId = (String) arguments.get("sku_id");
                __result.putString("sku_id", skuId);
            }
            if (arguments.containsKey("dist_id")) {
                String distId = (String) arguments.get("dist_id");
                __result.putString("dist_id", distId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSkuId() {
            return (String) arguments.get("sku_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDistId() {
            return (String) arguments.get("dist_id");
        }

        @Override
        public boolean equals(Object object) {
            // Key presence is compared before the values, and the values use a null-tolerant
            // string comparison, so two actions built from the same ids are equal.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToProductDescriptionAction that = (ToProductDescriptionAction) object;
            if (arguments.containsKey("sku_id") != that.arguments.containsKey("sku_id")) {
                return false;
            }
            if (getSkuId() != null ? !getSkuId().equals(that.getSkuId()) : that.getSkuId() != null) {
                return false;
            }
            if (arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
                return false;
            }
            if (getDistId() != null ? !getDistId().equals(that.getDistId()) : that.getDistId() != null) {
                return false;
            }
            // getActionId() is part of equality and of hashCode, so actions with equal arguments but
            // different action ids are not equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes sku, dist and action id with the usual multiplier 31, over the same values
            // equals compares, so equal actions give equal hashes.
            result = 31 * result + (getSkuId() != null ? getSkuId().hashCode() : 0);
            result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id with both ids, e.g. skuId=A1 and distId=D7 give "{skuId=A1,
            // distId=D7}" after the action id.
            return "ToProductDescription(actionId=" + getActionId() + "){"
                + "skuId=" + getSkuId()
                + ", distId=" + getDistId()
                + "}";
        }
    }

    /**
     * Cart action with a single optional int argument that reads as 0 when it has not been set.
     */
    public static class ToCartFragmentAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToCartFragmentAction() {
        }

        @NonNull
        public ToCartFragmentAction setDistId(int distId) {
            this.arguments.put("distId", distId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toCartFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // distId is always written, with 0 when setDistId was never called, so the receiving
            // screen always finds the key.
            if (arguments.containsKey("distId")) {
                int distId = (int) arguments.get("distId");
                __result.putInt("distId", distId);
            } else {
                __result.putInt("distId", 0);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getDistId() {
            // Matches getArguments: an unset value reads as 0.
            return arguments.containsKey("distId") ? (int) arguments.get("distId") : 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCartFragmentAction that = (ToCartFragmentAction) object;
            // Presence is compared before value, so an action with distId set to 0 explicitly is
            // not equal to one where it was never set, even though both report getDistId() as 0.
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
            // Example with distId 3: 31*1+3=34, then 34*31+getActionId() gives 1054+getActionId().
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
}
