/*
 * Builds the navigation action that opens the promotion pager, carrying an array of notifications
 * and an optional start position. The factory takes the array, and setPosition may add a position.
 * getArguments writes both into a Bundle, using 0 when no position was set. The getters, equality
 * and hashing all read the same argument map.
 */
package app.promotions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import java.util.Arrays;
import java.util.HashMap;

public abstract class PromotionPagerDirections {
  @NonNull
  public static ToPromotionPagerFragment toPromotionPagerFragment(
      NotificationResponse[] notificationResponseList) {
    return new ToPromotionPagerFragment(notificationResponseList);
  }

  public static class ToPromotionPagerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The array is not checked, so a null is stored and later written to the bundle as null.
     */
    private ToPromotionPagerFragment(NotificationResponse[] notificationResponseList) {
      this.arguments.put("notificationResponseList", notificationResponseList);
    }

    /**
     * Returns this so the call can be chained onto the factory, as in
     * toPromotionPagerFragment(list).setPosition(2).
     */
    @NonNull
    public ToPromotionPagerFragment setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationResponseList")) {
        NotificationResponse[] notificationResponseList = (NotificationResponse[]) arguments.get("notificationResponseList");
        // The array is written as a Parcelable array, which the receiving side reads back as
        // Parcelable[] and copies into a typed array.
        __result.putParcelableArray("notificationResponseList", notificationResponseList);
      }
      if (arguments.containsKey("position")) {
        // setPosition stored the value boxed as an Integer, so here it unboxes back to int.
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      } else {
        __result.putInt("position", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toPromotionPagerFragment;
    }

    @SuppressWarnings("unchecked")
    public NotificationResponse[] getNotificationResponseList() {
      return (NotificationResponse[]) arguments.get("notificationResponseList");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // An unset position reads as 0, the same default that getArguments writes.
      Object position = arguments.get("position");
      return position != null ? (int) position : 0;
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
      ToPromotionPagerFragment that = (ToPromotionPagerFragment) object;
      if (arguments.containsKey("notificationResponseList") != that.arguments.containsKey("notificationResponseList")) {
        return false;
      }
      if (getNotificationResponseList() != null ? !getNotificationResponseList().equals(that.getNotificationResponseList()) : that.getNotificationResponseList() != null) {
        return false;
      }
      // Presence counts as well as value. An action given setPosition(0) differs from one with no
      // position set, even though both read 0.
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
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
      // Arrays.hashCode hashes the elements and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getNotificationResponseList());
      result = 31 * result + getPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPromotionPagerFragment(actionId=" + getActionId() + "){"
          + "notificationResponseList=" + getNotificationResponseList()
          + ", position=" + getPosition()
          + "}";
    }
  }
}
