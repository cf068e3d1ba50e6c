/*
 * Builds the navigation actions that leave the reward catalogue screen. toRewardItem returns a
 * ToRewardItemAction carrying the redeemable points and a required reward item. toRewardHistory
 * returns an action with no arguments. ToRewardItemAction keeps its arguments in a map and copies
 * them into a Bundle, under the keys the destination reads, when navigation asks for them.
 */
package app.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class RewardCatalogueFragmentDirections {

  public static ToRewardItemAction toRewardItem(int redeemablePoints,
      PartnerRewardProductItem rewardItem) {
    return new ToRewardItemAction(redeemablePoints, rewardItem);
  }

  public static NavDirections toRewardHistory() {
    // Carries only the action id and an empty set of arguments.
    return new androidx.navigation.ActionOnlyNavDirections(R.id.toPartnerRewardHistoryFragment);
  }

  public static class ToRewardItemAction implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ToRewardItemAction(int redeemablePoints,
        PartnerRewardProductItem rewardItem) {
      // A null item is rejected here, so every built action holds a reward item.
      if (rewardItem == null) {
        throw new IllegalArgumentException("Argument \"reward_item\" is marked as non-null but was passed a null value.");
      }
      // These keys must match what the destination reads. RewardCatalogueFragmentArgs reads
      // "redeemable_points" under this same key.
      arguments.put("redeemable_points", redeemablePoints);
      arguments.put("reward_item", rewardItem);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("redeemable_points")) {
        int redeemablePoints;
        redeemablePoints = (int) arguments.get("redeemable_points");
        __result.putInt("redeemable_points", redeemablePoints);
      }
      if (arguments.containsKey("reward_item")) {
        PartnerRewardProductItem rewardItem;
        rewardItem = (PartnerRewardProductItem) arguments.get("reward_item");
        // Chooses the Bundle storage by checking at runtime which interface the item class
        // implements: Parcelable first, then Serializable.
        if (Parcelable.class.isAssignableFrom(PartnerRewardProductItem.class) || rewardItem == null) {
          __result.putParcelable("reward_item", (Parcelable) Parcelable.class.cast(rewardItem));
        } else if (Serializable.class.isAssignableFrom(PartnerRewardProductItem.class)) {
          __result.putSerializable("reward_item", (Serializable) Serializable.class.cast(rewardItem));
        } else {
          // Thrown only when the item class implements neither interface.
          throw new UnsupportedOperationException(PartnerRewardProductItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that this object triggers.
      return R.id.toPartnerRewardItemFragment;
    }

    @SuppressWarnings("unchecked")
    public int getRedeemablePoints() {
      return (int) arguments.get("redeemable_points");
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
      ToRewardItemAction that = (ToRewardItemAction) object;
      if (arguments.containsKey("redeemable_points") != that.arguments.containsKey("redeemable_points")) {
        return false;
      }
      if (getRedeemablePoints() != that.getRedeemablePoints()) {
        return false;
      }
      if (arguments.containsKey("reward_item") != that.arguments.containsKey("reward_item")) {
        return false;
      }
      // Null-safe comparison that relies on the item class's own equals.
      if (getRewardItem() != null ? !getRewardItem().equals(that.getRewardItem()) : that.getRewardItem() != null) {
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
      result = 31 * result + getRedeemablePoints();
      result = 31 * result + (getRewardItem() != null ? getRewardItem().hashCode() : 0);
      // Combines the points, the item hash and the action id, in that order. With points 5 and
      // item hash 7: (31 + 5) × 31 + 7 = 1123, then 1123 × 31 = 34813, plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPartnerRewardItemFragment(actionId=" + getActionId() + "){"
          + "redeemablePoints=" + getRedeemablePoints()
          + ", rewardItem=" + getRewardItem()
          + "}";
    }
  }
}
