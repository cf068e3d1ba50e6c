/*
 * Builds the navigation action from a reward item to its redemption: toRedeemAction packs the item
 * into a Bundle and returns directions that pair that Bundle with the toRedeemAction id.
 */
package nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

/**
 * From a partner reward item to its redemption summary, which reads "reward_item".
 */
public class PartnerRewardItemFragmentDirections {
  private PartnerRewardItemFragmentDirections() {
  }

  @NonNull
  public static NavDirections toRedeemAction(@NonNull PartnerRewardProductItem rewardItem) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("reward_item", rewardItem);
    // Every getArguments call returns the same Bundle built above.
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.toRedeemAction;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
