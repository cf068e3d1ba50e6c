/*
 * Rebuilds the promotion pager's arguments from the Bundle it was opened with: a required
 * notification array and a position that defaults to 0. fromBundle is the only way to get an
 * instance, and it fails at once when the array key is absent. It stores both values in a map that
 * the getters, equality and hashing read.
 */
package app.promotions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import java.util.Arrays;
import java.util.HashMap;

public class SchemesPagerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SchemesPagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SchemesPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SchemesPagerFragmentArgs __result = new SchemesPagerFragmentArgs();
    // Lets the bundle unmarshal the NotificationResponse elements with this app's class loader
    // before they are read.
    bundle.setClassLoader(SchemesPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notificationResponseList")) {
      NotificationResponse[] notificationResponseList;
      // The array is returned as Parcelable[], so its elements are copied into a new
      // NotificationResponse[] of the same length rather than cast. System.arraycopy throws
      // ArrayStoreException if any element is of another type.
      Parcelable[] __array = bundle.getParcelableArray("notificationResponseList");
      if (__array != null) {
        notificationResponseList = new NotificationResponse[__array.length];
        System.arraycopy(__array, 0, notificationResponseList, 0, __array.length);
      } else {
        // A key that is present but mapped to null leaves the argument null instead of failing.
        notificationResponseList = null;
      }
      __result.arguments.put("notificationResponseList", notificationResponseList);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationResponseList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      // Both branches store a position, so getPosition never unboxes a missing value.
      __result.arguments.put("position", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NotificationResponse[] getNotificationResponseList() {
    return (NotificationResponse[]) arguments.get("notificationResponseList");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) arguments.get("position");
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
    SchemesPagerFragmentArgs that = (SchemesPagerFragmentArgs) object;
    if (arguments.containsKey("notificationResponseList") != that.arguments.containsKey("notificationResponseList")) {
      return false;
    }
    if (getNotificationResponseList() != null ? !getNotificationResponseList().equals(that.getNotificationResponseList()) : that.getNotificationResponseList() != null) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getNotificationResponseList());
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "SchemesPagerFragmentArgs{"
        + "notificationResponseList=" + getNotificationResponseList()
        + ", position=" + getPosition()
        + "}";
  }
}
