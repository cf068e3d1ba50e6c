package rewardorder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of a reward order's detail: the int "order_id" that toRewardOrderDetailFragment passes.
 */
public class RewardOrderDetailArgs implements NavArgs {
  private int orderId;

  @NonNull
  public static RewardOrderDetailArgs fromBundle(@NonNull Bundle bundle) {
    RewardOrderDetailArgs result = new RewardOrderDetailArgs();
    bundle.setClassLoader(RewardOrderDetailArgs.class.getClassLoader());
    result.orderId = bundle.getInt("order_id");
    return result;
  }

  public int getOrderId() {
    return orderId;
  }
}
