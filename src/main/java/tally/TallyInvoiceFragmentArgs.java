/*
 * Navigation arguments for an invoice screen, read from a Bundle into a map of three Strings:
 * order_id, order_alias and order_date. The constructor is private, so fromBundle is the only way
 * to get an instance. Each getter casts its map entry back to String, and equals, hashCode and
 * toString all go through those getters.
 */
package tally;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TallyInvoiceFragmentArgs implements NavArgs {
  /**
   * After fromBundle, the raw map always holds all three keys, each mapped to a non-null String.
   */
  private final HashMap values = new HashMap<>();

  private TallyInvoiceFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TallyInvoiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TallyInvoiceFragmentArgs __result = new TallyInvoiceFragmentArgs();
    // The class loader is set before any reads so that the bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(TallyInvoiceFragmentArgs.class.getClassLoader());
    // A missing key falls back to an empty string, but a key that is present with a null value
    // throws. For example, an empty bundle gives three empty strings, while a bundle with order_id
    // mapped to null fails here.
    if (bundle.containsKey("order_id")) {
      String orderId;
      orderId = bundle.getString("order_id");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("order_id", orderId);
    } else {
      __result.values.put("order_id", "");
    }
    // Same rule as order_id: if absent it becomes an empty string, and if present but null it
    // throws.
    if (bundle.containsKey("order_alias")) {
      String orderAlias;
      orderAlias = bundle.getString("order_alias");
      if (orderAlias == null) {
        throw new IllegalArgumentException("Argument \"order_alias\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("order_alias", orderAlias);
    } else {
      __result.values.put("order_alias", "");
    }
    // Same rule again; the checks run in key order, so a null order_id throws before the later
    // keys are read.
    if (bundle.containsKey("order_date")) {
      String orderDate;
      orderDate = bundle.getString("order_date");
      if (orderDate == null) {
        throw new IllegalArgumentException("Argument \"order_date\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("order_date", orderDate);
    } else {
      __result.values.put("order_date", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderAlias() {
    return (String) values.get("order_alias");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderDate() {
    return (String) values.get("order_date");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    return (String) values.get("order_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TallyInvoiceFragmentArgs that = (TallyInvoiceFragmentArgs) object;
    // fromBundle puts all three keys into every instance, so these containsKey checks always match
    // for built instances; the value comparison is what decides.
    if (values.containsKey("order_id") != that.values.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (values.containsKey("order_alias") != that.values.containsKey("order_alias")) {
      return false;
    }
    if (getOrderAlias() != null ? !getOrderAlias().equals(that.getOrderAlias()) : that.getOrderAlias() != null) {
      return false;
    }
    if (values.containsKey("order_date") != that.values.containsKey("order_date")) {
      return false;
    }
    if (getOrderDate() != null ? !getOrderDate().equals(that.getOrderDate()) : that.getOrderDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values in a fixed order using the multiplier 31, starting from 1. With all
    // three values empty, each hash is 0, so the result is ((1*31+0)*31+0)*31+0 = 29791.
    int result = 1;
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getOrderAlias() != null ? getOrderAlias().hashCode() : 0);
    result = 31 * result + (getOrderDate() != null ? getOrderDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an absent-key default shows up as an empty value, not as null.
    return "TallyInvoiceFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", orderAlias=" + getOrderAlias()
        + ", orderDate=" + getOrderDate()
        + "}";
  }
}
