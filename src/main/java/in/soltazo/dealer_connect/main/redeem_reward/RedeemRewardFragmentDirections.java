/*
 * Builds the navigation action from the redeem-reward screen to the reward order history. The
 * factory method wraps an order id in a NavDirections object. Its getArguments puts the id into a
 * Bundle under order_id, and getActionId names the destination action. Equality and hashing cover
 * the order id and action id, so two directions with the same values compare equal.
 */
package in.soltazo.dealer_connect.main.redeem_reward;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class RedeemRewardFragmentDirections {
  public static ToRewardOrderHistory actionToRewardOrderHistory(String orderId) {
    return new ToRewardOrderHistory(orderId);
  }

  public static class ToRewardOrderHistory implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToRewardOrderHistory(String orderId) {
        // The key is put even for a null id, so getArguments below always writes order_id into the
        // bundle.
        this.arguments.put("order_id", orderId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __outBundle.putString("order_id", orderId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toRewardOrderHistory;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRewardOrderHistory that = (ToRewardOrderHistory) object;
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      // Null-safe comparison: two null ids count as equal, while a null and a non-null id do not.
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
      // Worked example with an empty id: "".hashCode() is 0, so result becomes 31*1+0 = 31, and
      // the next line gives 31*31 plus the action id, that is 961 + R.id.toRewardOrderHistory.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRewardOrderHistory(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }
}
