/*
 * Builds the navigation action toward the zoom screen: actionToZoomFragment checks and stores the
 * image link, and the navigation component then reads getActionId for the destination and
 * getArguments for the Bundle it passes on. No code here puts internal_image into the map, so that
 * argument always resolves to false.
 */
package partnerorder;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

@SuppressWarnings("unused")
public abstract class PartnerOrderDetailFragmentDirections {

  public static ToZoomFragmentAction actionToZoomFragment(String imageLink) {
    return new ToZoomFragmentAction(imageLink);
  }

  public static class ToZoomFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToZoomFragmentAction(String imageLink) {
      // A null link fails here, when the action is built, rather than later when the target screen
      // reads its arguments.
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"image_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_link", imageLink);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("image_link")) {
        String imageLink = (String) arguments.get("image_link");
        __outBundle.putString("image_link", imageLink);
      }
      // When the key is absent, the default false is written, so the receiving side always finds
      // internal_image in the Bundle.
      if (arguments.containsKey("internal_image")) {
        boolean internalImage = (Boolean) arguments.get("internal_image");
        __outBundle.putBoolean("internal_image", internalImage);
      } else {
        __outBundle.putBoolean("internal_image", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toZoomFragment;
    }

    @SuppressWarnings("unchecked")
    public String getImageLink() {
      return (String) arguments.get("image_link");
    }

    @SuppressWarnings("unchecked")
    public boolean getInternalImage() {
      // Uses the same default as getArguments, so the getter and the Bundle agree when the flag
      // was never set.
      return arguments.containsKey("internal_image") ? (Boolean) arguments.get("internal_image") : false;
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
      ToZoomFragmentAction that = (ToZoomFragmentAction) object;
      // Key presence is compared before values; two actions are equal only when link, flag and
      // action id all match.
      if (arguments.containsKey("image_link") != that.arguments.containsKey("image_link")) {
        return false;
      }
      if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
        return false;
      }
      if (arguments.containsKey("internal_image") != that.arguments.containsKey("internal_image")) {
        return false;
      }
      if (getInternalImage() != that.getInternalImage()) {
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
      // The hash mixes the same three fields that equals compares, with the flag counted as 1 or
      // 0, so equal actions get equal hashes.
      result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
      result = 31 * result + (getInternalImage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToZoomFragment(actionId=" + getActionId() + "){"
          + "imageLink=" + getImageLink()
          + ", internalImage=" + getInternalImage()
          + "}";
    }
  }
}
