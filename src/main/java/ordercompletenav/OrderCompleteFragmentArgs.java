/*
 * Reads the order-complete screen's message out of its navigation Bundle; fromBundle fills a new
 * instance and getMessage returns it.
 */
package ordercompletenav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the order-complete screen: the message that every order-complete action passes.
 */
public class OrderCompleteFragmentArgs implements NavArgs {
  private String message;

  @NonNull
  public static OrderCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderCompleteFragmentArgs result = new OrderCompleteFragmentArgs();
    bundle.setClassLoader(OrderCompleteFragmentArgs.class.getClassLoader());
    // A missing or null "message" falls back to the default passed here, so message is not null.
    result.message = bundle.getString("message", "");
    return result;
  }

  public String getMessage() {
    return message;
  }
}
