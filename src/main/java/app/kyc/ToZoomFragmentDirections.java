/*
 * Builds the navigation action that leads to a zoom screen, carrying a required image_link string
 * and an internal_image flag. toZoom is the entry point. The ToZoomAction it returns keeps its
 * values in a private map and turns them into a Bundle when the navigator calls getArguments.
 * internal_image falls back to false whenever the map lacks it, both in the bundle and in
 * isInternalImage.
 */
package app.kyc;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class ToZoomFragmentDirections {
  public static ToZoomAction toZoom(String imageLink) {
    return new ToZoomAction(imageLink);
  }

  /**
   * Equality and hashing cover the image link, the flag and the action id, so two actions to the
   * same image compare equal.
   */
  public static class ToZoomAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToZoomAction(String imageLink) {
      // Reject null here so the bundle built in getArguments() always carries a non-null "image_link".
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"image_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_link", imageLink);
    }

    /** Builds the navigation arguments bundle. */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // image_link is always in the map after the constructor, so this branch writes it on every
      // call.
      if (arguments.containsKey("image_link")) {
        String imageLink = (String) arguments.get("image_link");
        __result.putString("image_link", imageLink);
      }
      if (arguments.containsKey("internal_image")) {
        boolean internalImage = (boolean) arguments.get("internal_image");
        __result.putBoolean("internal_image", internalImage);
      } else {
        // The flag is written even when absent, so the destination always finds internal_image in
        // the bundle.
        __result.putBoolean("internal_image", false);
      }
      return __result;
    }

    /** Navigation action id. */
    @Override
    public int getActionId() {
      return R.id.toZoomFragment;
    }

    @SuppressWarnings("unchecked")
    public String getImageLink() {
      return (String) arguments.get("image_link");
    }

    @SuppressWarnings("unchecked")
    public boolean isInternalImage() {
      // Uses the same false default as getArguments, so the getter and the bundle agree.
      return arguments.containsKey("internal_image") ? (boolean) arguments.get("internal_image") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToZoomAction that = (ToZoomAction) object;
      if (arguments.containsKey("image_link") != that.arguments.containsKey("image_link")) {
        return false;
      }
      if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
        return false;
      }
      if (arguments.containsKey("internal_image") != that.arguments.containsKey("internal_image")) {
        return false;
      }
      if (isInternalImage() != that.isInternalImage()) {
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
      result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
      result = 31 * result + (isInternalImage() ? 1 : 0);
      // Example: with internal_image absent the flag adds 0, giving ((31 + linkHash) * 31) * 31 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToZoomFragment(actionId=" + getActionId() + "){"
          + "imageLink=" + getImageLink()
          + ", internalImage=" + isInternalImage()
          + "}";
    }
  }
}
