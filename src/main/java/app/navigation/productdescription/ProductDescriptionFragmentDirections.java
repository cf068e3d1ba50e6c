/*
 * Builds two navigation actions. One opens a product description with sku_id and dist_id, and the
 * other opens an image zoom screen with image_link and an internal_image flag. Each action pairs a
 * navigation action id with a Bundle of arguments that the navigation component hands to the
 * destination, where a reader such as ProductDescriptionFragmentArgs reads the same keys back. The
 * constructors are private, so callers create actions only through the two static factory methods.
 */
package app.navigation.productdescription;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

public abstract class ProductDescriptionFragmentDirections {
  @NonNull
  public static ToProductDescription toProductDescription(@NonNull String skuId,
      @NonNull String distId) {
    return new ToProductDescription(skuId, distId);
  }

  @NonNull
  public static ToZoomFragmentFromProductDetail toZoomFragmentFromProductDetail(
      @NonNull String imageLink) {
    return new ToZoomFragmentFromProductDetail(imageLink);
  }

  public static class ToProductDescription implements NavDirections {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    private ToProductDescription(@NonNull String skuId, @NonNull String distId) {
      if (skuId == null) {
          throw new IllegalArgumentException("Argument \"sku_id\" is marked as non-null but was passed a null value.");
      }
      values.put("sku_id", skuId);
      if (distId == null) {
        throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
      }
      values.put("dist_id", distId);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits a caller makes to it never reach the stored
      // values; its keys must match the ones ProductDescriptionFragmentArgs.fromBundle reads.
      Bundle __outBundle = new Bundle();
      if (values.containsKey("sku_id")) {
        String skuId = (String) values.get("sku_id");
        __outBundle.putString("sku_id", skuId);
      }
      if (values.containsKey("dist_id")) {
        String distId = (String) values.get("dist_id");
        __outBundle.putString("dist_id", distId);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toProductDescription;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDistId() {
      return (String) values.get("dist_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSkuId() {
      return (String) values.get("sku_id");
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
      ToProductDescription that = (ToProductDescription) object;
      if (values.containsKey("sku_id") != that.values.containsKey("sku_id")) {
        return false;
      }
      if (getSkuId() != null ? !getSkuId().equals(that.getSkuId()) : that.getSkuId() != null) {
        return false;
      }
      if (values.containsKey("dist_id") != that.values.containsKey("dist_id")) {
        return false;
      }
      if (getDistId() != null ? !getDistId().equals(that.getDistId()) : that.getDistId() != null) {
        return false;
      }
      // getActionId returns a constant for this class, so once the class check has passed this
      // comparison never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSkuId() != null ? getSkuId().hashCode() : 0);
      result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ToProductDescription(actionId=" + getActionId() + "){"
          + "skuId=" + getSkuId()
          + ", distId=" + getDistId()
          + "}";
    }
  }

  public static class ToZoomFragmentFromProductDetail implements NavDirections {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    private ToZoomFragmentFromProductDetail(@NonNull String imageLink) {
      if (imageLink == null) {
          throw new IllegalArgumentException("Argument \"image_link\" is marked as non-null but was passed a null value.");
      }
      values.put("image_link", imageLink);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (values.containsKey("image_link")) {
        String imageLink = (String) values.get("image_link");
        __outBundle.putString("image_link", imageLink);
      }
      // Writing false when the flag is absent means the destination always finds a boolean under
      // internal_image.
      if (values.containsKey("internal_image")) {
        boolean internalImage = (boolean) values.get("internal_image");
        __outBundle.putBoolean("internal_image", internalImage);
      } else {
        __outBundle.putBoolean("internal_image", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toZoomFragmentFromProductDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageLink() {
      return (String) values.get("image_link");
    }

    @SuppressWarnings("unchecked")
    public boolean isInternalImage() {
      // The containsKey test guards the unboxing cast, which would throw NullPointerException if
      // get returned null for an absent key.
      return values.containsKey("internal_image") && (boolean) values.get("internal_image");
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
      ToZoomFragmentFromProductDetail that = (ToZoomFragmentFromProductDetail) object;
      if (values.containsKey("image_link") != that.values.containsKey("image_link")) {
        return false;
      }
      if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
        return false;
      }
      // Presence and value are compared separately; because neither instance ever holds this key,
      // both checks agree for any two instances.
      if (values.containsKey("internal_image") != that.values.containsKey("internal_image")) {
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
      // The flag adds 1 or 0, so with the default false an instance hashes to
      // 31*(31*(31+h))+actionId, where h is the image link's hash.
      result = 31 * result + (isInternalImage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ToZoomFragmentFromProductDetail(actionId=" + getActionId() + "){"
          + "imageLink=" + getImageLink()
          + ", internalImage=" + isInternalImage()
          + "}";
    }
  }
}
