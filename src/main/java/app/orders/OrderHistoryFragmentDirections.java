/*
 * Builds the navigation action that opens a single order's detail screen, carrying the order id
 * and its alias as two string arguments. The static factory creates a ToSingleOrderDetail, whose
 * constructor rejects nulls. The navigation component then reads getActionId and getArguments to
 * perform the move. Equality and hashing cover both strings and the action id, so two actions with
 * the same values compare equal.
 */
package app.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

public abstract class OrderHistoryFragmentDirections {
  @NonNull
  public static ToSingleOrderDetail toSingleOrderDetail(@NonNull String orderId,
      @NonNull String orderIdAlias) {
    return new ToSingleOrderDetail(orderId, orderIdAlias);
  }

  /**
   * Keeps its arguments in a map keyed by the same names it writes to the Bundle, so the getters
   * and getArguments read one shared source.
   */
  public static class ToSingleOrderDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSingleOrderDetail(@NonNull String orderId, @NonNull String orderIdAlias) {
      // The @NonNull annotation does not stop a null at run time. Each argument is checked here,
      // and an IllegalArgumentException is thrown before anything is stored.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      if (orderIdAlias == null) {
        throw new IllegalArgumentException("Argument \"order_id_alias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id_alias", orderIdAlias);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets both keys, so each check passes and the bundle always holds
      // both strings.
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      }
      if (arguments.containsKey("order_id_alias")) {
        String orderIdAlias = (String) arguments.get("order_id_alias");
        __result.putString("order_id_alias", orderIdAlias);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSingleOrderDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderIdAlias() {
      return (String) arguments.get("order_id_alias");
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
      ToSingleOrderDetail that = (ToSingleOrderDetail) object;
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("order_id_alias") != that.arguments.containsKey("order_id_alias")) {
        return false;
      }
      if (getOrderIdAlias() != null ? !getOrderIdAlias().equals(that.getOrderIdAlias()) : that.getOrderIdAlias() != null) {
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
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderIdAlias() != null ? getOrderIdAlias().hashCode() : 0);
      // Combines order id, alias and then action id in that fixed order, multiplying the running
      // value by 31 before each step.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSingleOrderDetail(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderIdAlias=" + getOrderIdAlias()
          + "}";
    }
  }
}
