/*
 * Builds the navigation requests that leave the product screen, each pairing an action id from
 * R.id with the arguments to send. Two actions carry no arguments and use ActionOnlyNavDirections.
 * The other three return builder classes that keep values in a HashMap, take required values in
 * the constructor and accept optional ones through chained setters. Their getArguments turns the
 * map into a Bundle. ToSkuVariationFragment writes the same keys and partner defaults that
 * ProductFragmentArgs.fromBundle reads, and each builder's equals and hashCode include the action
 * id.
 */
package product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

public abstract class ProductFragmentDirections {
  /**
   * Sends only the action id, with no arguments.
   */
  public static NavDirections actionToFavouriteProductFragment() {
    return new ActionOnlyNavDirections(R.id.toFavouriteProductFragment);
  }

  public static NavDirections actionToPartnerOrderSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.toPartnerOrderSummaryFragment);
  }

  /**
   * Needs no argument; distId can be added afterwards with setDistId.
   */
  public static ToCartFragment actionToCartFragment() {
    return new ToCartFragment();
  }

  /**
   * distId and categoryName are null-checked in the constructor, so a null passed from Java throws
   * IllegalArgumentException here.
   */
  public static ToSkuVariationFragment actionToSkuVariationFragment(int categoryId, int productId,
          @NonNull String distId, @NonNull String categoryName) {
    return new ToSkuVariationFragment(categoryId, productId, distId, categoryName);
  }

  /**
   * skuId and distId both go through the constructor's null checks.
   */
  public static ToProductDescription actionToProductDescription(@NonNull String skuId,
          @NonNull String distId) {
    return new ToProductDescription(skuId, distId);
  }

  /**
   * Holds one optional int under the key distId, written in camel case, unlike the snake_case keys
   * of the other builders.
   */
  public static class ToCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToCartFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToCartFragment setDistId(int distId) {
      this.arguments.put("distId", distId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The distId key is always written: the stored value if one was set, otherwise 0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("distId")) {
        int distId = (int) arguments.get("distId");
        __result.putInt("distId", distId);
      } else {
        __result.putInt("distId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the destination in the navigation graph and also takes part in equals and
      // hashCode.
      return R.id.toCartFragment;
    }

    /**
     * Returns 0 when setDistId was never called, the same default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public int getDistId() {
      return arguments.containsKey("distId") ? (int) arguments.get("distId") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToCartFragment that = (ToCartFragment) object;
      // A builder whose distId was explicitly set to 0 is not equal to one where it was never set,
      // even though both report 0 and send the same Bundle.
      if (arguments.containsKey("distId") != that.arguments.containsKey("distId")) {
        return false;
      }
      if (getDistId() != that.getDistId()) {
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
      // An unset distId contributes 0, the same as an explicit 0. Example: distId 7 gives 31*1+7 =
      // 38, then 31*38 plus the action id.
      result = 31 * result + getDistId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCartFragment(actionId=" + getActionId() + "){"
          + "distId=" + getDistId()
          + "}";
    }
  }

  /**
   * Requires category, product, distributor and category name; the partner values are optional and
   * set through chained setters.
   */
  public static class ToSkuVariationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSkuVariationFragment(int categoryId, int productId, @NonNull String distId,
        @NonNull String categoryName) {
      // @NonNull is only an annotation, so these checks enforce it at run time; nothing is stored
      // when a check fails.
      if (distId == null) {
        throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
      }
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category_id", categoryId);
      this.arguments.put("product_id", productId);
      this.arguments.put("dist_id", distId);
      this.arguments.put("category_name", categoryName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSkuVariationFragment setIsPartner(boolean isPartner) {
      // Each setter returns this for chaining; calling one twice keeps the last value.
      this.arguments.put("is_partner", isPartner);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSkuVariationFragment setPartnerKey(@Nullable String partnerKey) {
      // Passing null still stores the key, so containsKey becomes true and equals treats this as
      // different from never calling the setter, although getArguments sends null in both cases.
      this.arguments.put("partner_key", partnerKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSkuVariationFragment setPartnerId(int partnerId) {
      this.arguments.put("partner_id", partnerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the four required keys, so these branches always run.
      if (arguments.containsKey("category_id")) {
        int categoryId = (int) arguments.get("category_id");
        __result.putInt("category_id", categoryId);
      }
      if (arguments.containsKey("product_id")) {
        int productId = (int) arguments.get("product_id");
        __result.putInt("product_id", productId);
      }
      if (arguments.containsKey("dist_id")) {
        String distId = (String) arguments.get("dist_id");
        __result.putString("dist_id", distId);
      }
      if (arguments.containsKey("category_name")) {
        String categoryName = (String) arguments.get("category_name");
        __result.putString("category_name", categoryName);
      }
      // Optional values get explicit defaults (false, null, 0), so the receiving
      // ProductFragmentArgs.fromBundle finds every key present.
      if (arguments.containsKey("is_partner")) {
        boolean isPartner = (boolean) arguments.get("is_partner");
        __result.putBoolean("is_partner", isPartner);
      } else {
        __result.putBoolean("is_partner", false);
      }
      if (arguments.containsKey("partner_key")) {
        String partnerKey = (String) arguments.get("partner_key");
        __result.putString("partner_key", partnerKey);
      } else {
        // putString with null still creates the key in the Bundle.
        __result.putString("partner_key", null);
      }
      if (arguments.containsKey("partner_id")) {
        int partnerId = (int) arguments.get("partner_id");
        __result.putInt("partner_id", partnerId);
      } else {
        __result.putInt("partner_id", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSKUVariationFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      // The cast cannot hit null, because the constructor always stores this key.
      return (int) arguments.get("category_id");
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
      return (int) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDistId() {
      return (String) arguments.get("dist_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
      return (String) arguments.get("category_name");
    }

    /**
     * Returns false if setIsPartner was never called, as getArguments supplies. getPartnerId
     * returns 0 the same way without setPartnerId.
     */
    @SuppressWarnings("unchecked")
    public boolean isPartner() {
      return arguments.containsKey("is_partner") && (boolean) arguments.get("is_partner");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPartnerKey() {
      // Has no default: returns null both when the key is unset and when it was set to null.
      return (String) arguments.get("partner_key");
    }

    @SuppressWarnings("unchecked")
    public int getPartnerId() {
      return arguments.containsKey("partner_id") ? (int) arguments.get("partner_id") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSkuVariationFragment that = (ToSkuVariationFragment) object;
      // Compares key presence and then the value for each of the seven arguments, and finally the
      // action id.
      if (arguments.containsKey("category_id") != that.arguments.containsKey("category_id")) {
        return false;
      }
      if (getCategoryId() != that.getCategoryId()) {
        return false;
      }
      if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      if (getProductId() != that.getProductId()) {
        return false;
      }
      if (arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
        return false;
      }
      if (getDistId() != null ? !getDistId().equals(that.getDistId()) : that.getDistId() != null) {
        return false;
      }
      if (arguments.containsKey("category_name") != that.arguments.containsKey("category_name")) {
        return false;
      }
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
        return false;
      }
      if (isPartner() != that.isPartner()) {
        return false;
      }
      if (arguments.containsKey("partner_key") != that.arguments.containsKey("partner_key")) {
        return false;
      }
      if (getPartnerKey() != null ? !getPartnerKey().equals(that.getPartnerKey()) : that.getPartnerKey() != null) {
        return false;
      }
      if (arguments.containsKey("partner_id") != that.arguments.containsKey("partner_id")) {
        return false;
      }
      if (getPartnerId() != that.getPartnerId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same 31-multiplier fold as ProductFragmentArgs.hashCode, with the action id added
      // last; optional values contribute their getter defaults.
      int result = 1;
      result = 31 * result + getCategoryId();
      result = 31 * result + getProductId();
      result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + (isPartner() ? 1 : 0);
      result = 31 * result + (getPartnerKey() != null ? getPartnerKey().hashCode() : 0);
      result = 31 * result + getPartnerId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSKUVariationFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", productId=" + getProductId()
          + ", distId=" + getDistId()
          + ", categoryName=" + getCategoryName()
          + ", isPartner=" + isPartner()
          + ", partnerKey=" + getPartnerKey()
          + ", partnerId=" + getPartnerId()
          + "}";
    }
  }

  /**
   * Both values are required and null-checked in the constructor; there are no optional arguments.
   */
  public static class ToProductDescription implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToProductDescription(@NonNull String skuId, @NonNull String distId) {
      if (skuId == null) {
        throw new IllegalArgumentException("Argument \"sku_id\" is marked as non-null but was passed a null value.");
      }
      if (distId == null) {
        throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sku_id", skuId);
      this.arguments.put("dist_id", distId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after the constructor, in the same way as the other builders.
      if (arguments.containsKey("sku_id")) {
        String skuId = (String) arguments.get("sku_id");
        __result.putString("sku_id", skuId);
      }
      if (arguments.containsKey("dist_id")) {
        String distId = (String) arguments.get("dist_id");
        __result.putString("dist_id", distId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toProductDescription;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSkuId() {
      return (String) arguments.get("sku_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDistId() {
      return (String) arguments.get("dist_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToProductDescription that = (ToProductDescription) object;
      // sku_id and dist_id are never null after construction, so the null branches of these
      // comparisons do not occur for instances built here.
      if (arguments.containsKey("sku_id") != that.arguments.containsKey("sku_id")) {
        return false;
      }
      if (getSkuId() != null ? !getSkuId().equals(that.getSkuId()) : that.getSkuId() != null) {
        return false;
      }
      if (arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
        return false;
      }
      if (getDistId() != null ? !getDistId().equals(that.getDistId()) : that.getDistId() != null) {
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
      result = 31 * result + (getSkuId() != null ? getSkuId().hashCode() : 0);
      result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToProductDescription(actionId=" + getActionId() + "){"
          + "skuId=" + getSkuId()
          + ", distId=" + getDistId()
          + "}";
    }
  }
}
