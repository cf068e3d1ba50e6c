/*
 * Builds the navigation action that opens the order-complete screen, carrying one required message
 * string. The factory calls a private constructor that rejects null and stores the message in a
 * map. getArguments later copies it into a Bundle under the same key, and equals, hashCode and
 * toString read it back through getMessage.
 */
package app.checkout;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class OrderCompleteDirections {
  public static ToOrderCompleteFragment toOrderCompleteFragment(String message) {
    return new ToOrderCompleteFragment(message);
  }

  public static class ToOrderCompleteFragment implements NavDirections {
    /**
     * Keys match the names written into the Bundle; only "message" is ever stored, once, in the
     * constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToOrderCompleteFragment(String message) {
      // Null is refused up front, so an instance built through the factory never returns null from
      // getMessage.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    // Builds the argument bundle for this navigation action
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores the key, so this branch always runs and the bundle always
      // carries the message.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      }
      return __outBundle;
    }

    // Navigation action id
    @Override
    public int getActionId() {
      return R.id.toOrderCompleteFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOrderCompleteFragment that = (ToOrderCompleteFragment) object;
      // Key presence is compared before the values, then the action id, so two actions match only
      // when both carry equal messages.
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
      // With message hash h and action id a this gives (31 + h) * 31 + a, wrapping silently on int
      // overflow.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderCompleteFragment(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
