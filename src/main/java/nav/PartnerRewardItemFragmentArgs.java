package nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

/**
 * Arguments of a partner reward item: the item that toPartnerRewardItemFragment passes, and the
 * index of the product to show first (0 when not given).
 */
public class PartnerRewardItemFragmentArgs implements NavArgs {
  private int productId;
  private PartnerRewardProductItem rewardItem;

  @NonNull
  public static PartnerRewardItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartnerRewardItemFragmentArgs result = new PartnerRewardItemFragmentArgs();
    bundle.setClassLoader(PartnerRewardItemFragmentArgs.class.getClassLoader());
    result.productId = bundle.getInt("product_id", 0);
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
