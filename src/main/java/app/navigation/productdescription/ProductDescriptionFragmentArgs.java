/*
 * Reads the two string arguments sku_id and dist_id out of a navigation Bundle into an immutable
 * holder, and throws IllegalArgumentException when either key is absent or holds null. The
 * constructor is private, so fromBundle is the only way to build an instance. Every instance
 * therefore holds both non-null values, and the getters never return null. Equality and hashing
 * compare those two values.
 */
package app.navigation.productdescription;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductDescriptionFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  private ProductDescriptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductDescriptionFragmentArgs __result = new ProductDescriptionFragmentArgs();
    // The class loader is set before any read so that the Bundle can unparcel its contents with
    // this app's classes.
    bundle.setClassLoader(ProductDescriptionFragmentArgs.class.getClassLoader());
    // sku_id is checked before dist_id, so when both are missing the error names sku_id.
    if (bundle.containsKey("sku_id")) {
      String skuId = bundle.getString("sku_id");
      if (skuId == null) {
        throw new IllegalArgumentException("Argument \"sku_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("sku_id", skuId);
    } else {
      throw new IllegalArgumentException("Required argument \"sku_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dist_id")) {
      String distId;
      distId = bundle.getString("dist_id");
      if (distId == null) {
        throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("dist_id", distId);
    } else {
      throw new IllegalArgumentException("Required argument \"dist_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    ProductDescriptionFragmentArgs that = (ProductDescriptionFragmentArgs) object;
    // For instances built by fromBundle both keys are always present, so these presence checks
    // always pass and equality rests on the value comparisons.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard multiply-by-31 combination: with sku hash a and dist hash b the result is
    // 31*(31+a)+b, so swapping the two values generally changes the hash.
    result = 31 * result + (getSkuId() != null ? getSkuId().hashCode() : 0);
    result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ProductDescriptionFragmentArgs{"
        + "skuId=" + getSkuId()
        + ", distId=" + getDistId()
        + "}";
  }
}
