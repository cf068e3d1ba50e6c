package nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

/**
 * Arguments of a partner reward item: the item and the partner's redeemable points (under
 * "redeemable_points", 0 when not given) that toPartnerRewardItemFragment passes; getProductId
 * returns the points.
 */
public class PartnerRewardItemFragmentArgs implements NavArgs {
  private int productId;
  private PartnerRewardProductItem rewardItem;

  @NonNull
  public static PartnerRewardItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartnerRewardItemFragmentArgs result = new PartnerRewardItemFragmentArgs();
    bundle.setClassLoader(PartnerRewardItemFragmentArgs.class.getClassLoader());
    result.productId = bundle.getInt("redeemable_points", 0);
    result.rewardItem = (PartnerRewardProductItem) bundle.get("reward_item");
    return result;
  }

  public int getProductId() {
    return productId;
  }

  public PartnerRewardProductItem getRewardItem() {
    return rewardItem;
  }
}
