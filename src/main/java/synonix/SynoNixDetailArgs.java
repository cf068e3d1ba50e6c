package synonix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of a reward order's detail: the int "order_id" that toSynoNixDetailFragment passes.
 */
public class SynoNixDetailArgs implements NavArgs {
  private int orderId;

  @NonNull
  public static SynoNixDetailArgs fromBundle(@NonNull Bundle bundle) {
    SynoNixDetailArgs result = new SynoNixDetailArgs();
    bundle.setClassLoader(SynoNixDetailArgs.class.getClassLoader());
    result.orderId = bundle.getInt("order_id");
    return result;
  }

  public int getOrderId() {
    return orderId;
  }
}
