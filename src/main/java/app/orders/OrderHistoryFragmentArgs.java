/*
 * Reads the single order_id navigation argument out of a Bundle into a holder that compares,
 * hashes and prints by value. Instances come only from fromBundle, since the constructor is
 * private.
 */
package app.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderHistoryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OrderHistoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderHistoryFragmentArgs __result = new OrderHistoryFragmentArgs();
    bundle.setClassLoader(OrderHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("order_id")) {
      String orderId;
      orderId = bundle.getString("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      // A missing key reads as an empty string, so getOrderId then returns "" rather than null. A
      // key that is present but mapped to null is stored as null.
      __result.arguments.put("order_id", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    return (String) arguments.get("order_id");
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
    OrderHistoryFragmentArgs that = (OrderHistoryFragmentArgs) object;
    if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null id gives a hash of 31 * 1 + 0 = 31.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderHistoryFragmentArgs{"
        + "orderId=" + getOrderId()
        + "}";
  }
}
