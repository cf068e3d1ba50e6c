/*
 * Builds the navigation actions that leave the SKU list screen. Two of them carry arguments: one
 * to the product destination, built with four required values, and one to the product description
 * destination, built with two required strings. Both reject null strings in their private
 * constructors. The other two actions carry only an action id, wrapped in the library's
 * ActionOnlyNavDirections. When navigating, the library reads each action's getActionId() and
 * getArguments().
 */
package in.soltazo.dealer_connect.main.v2Catalogue.skuList;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Abstract, with only static members; the four factories below are the way to get these actions.
 */
public abstract class SkuListDirections {
  /**
   * The returned action has no partner setters. It therefore always sends is_partner as false,
   * partner_key as null and partner_id as 0.
   */
  public static ToProductFragmentAction toProductFragment(int categoryId, int productId,
      String dist_id, String category_name) {
    return new ToProductFragmentAction(categoryId, productId, dist_id, category_name);
  }

  /**
   * Both strings must be non-null, or IllegalArgumentException is thrown before an action exists.
   */
  public static ToProductDescriptionAction toProductDescription(String skuId,
      String distId) {
    return new ToProductDescriptionAction(skuId, distId);
  }

  /**
   * No arguments are needed, so a library class holding just the action id is returned instead of
   * a custom type.
   */
  public static NavDirections toPartnerOrderSummaryFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.toPartnerOrderSummaryFragment);
  }

  public static NavDirections toFavouriteProductFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.toFavouriteProductFragment);
  }

  /**
   * Map-backed action to R.id.toProductFragment. Nothing in this class ever puts the three partner
   * keys. So getArguments() always takes its default branches, and only the four required values
   * can differ between instances.
   */
  public static class ToProductFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each null check sits just before its put, so a rejected string never enters the map.
     */
    private ToProductFragmentAction(int categoryId, int productId, String dist_id,
        String category_name) {
      this.arguments.put("category_id", categoryId);
      this.arguments.put("product_id", productId);
      if (dist_id == null) {
        throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dist_id", dist_id);
      if (category_name == null) {
        throw new IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category_name", category_name);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("category_id")) {
        int categoryId = (int) this.arguments.get("category_id");
        __result.putInt("category_id", categoryId);
      }
      if (this.arguments.containsKey("product_id")) {
        int productId = (int) this.arguments.get("product_id");
        __result.putInt("product_id", productId);
      }
      if (this.arguments.containsKey("dist_id")) {
        String dist_id = (String) this.arguments.get("dist_id");
        __result.putString("dist_id", dist_id);
      }
      if (this.arguments.containsKey("category_name")) {
        String category_name = (String) this.arguments.get("category_name");
        __result.putString("category_name", category_name);
      }
      // This class never stores is_partner, so this check always fails and the else branch writes
      // the default. The resulting Bundle has the same seven keys as the one from
      // ProductListDirections.ToProductFragment.
      if (this.arguments.containsKey("is_partner")) {
        boolean isPartner = (boolean) this.arguments.get("is_partner");
        __result.putBoolean("is_partner", isPartner);
      } else {
        __result.putBoolean("is_partner", false);
      }
      if (this.arguments.containsKey("partner_key")) {
        String partnerKey = (String) this.arguments.get("partner_key");
        __result.putString("partner_key", partnerKey);
      } else {
        __result.putString("partner_key", null);
      }
      if (this.arguments.containsKey("partner_id")) {
        int partnerId = (int) this.arguments.get("partner_id");
        __result.putInt("partner_id", partnerId);
      } else {
        __result.putInt("partner_id", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toProductFragment;
    }

    public int getCategoryId() {
      return (int) this.arguments.get("category_id");
    }

    public int getProductId() {
      return (int) this.arguments.get("product_id");
    }

    public String getDistId() {
      return (String) this.arguments.get("dist_id");
    }

    public String getCategoryName() {
      return (String) this.arguments.get("category_name");
    }

    public boolean isPartner() {
      // Always false for this class, because is_partner is never stored.
      return this.arguments.containsKey("is_partner") && (boolean) this.arguments.get("is_partner");
    }

    public String getPartnerKey() {
      return (String) this.arguments.get("partner_key");
    }

    public int getPartnerId() {
      // Always 0 for this class, because partner_id is never stored.
      return this.arguments.containsKey("partner_id") ? (int) this.arguments.get("partner_id") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProductFragmentAction that = (ToProductFragmentAction) object;
      // The partner keys are never present on either side, so their checks always agree. Only the
      // four required values can make two instances unequal.
      if (this.arguments.containsKey("category_id") != that.arguments.containsKey("category_id")) {
        return false;
      }
      if (getCategoryId() != that.getCategoryId()) {
        return false;
      }
      if (this.arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      if (getProductId() != that.getProductId()) {
        return false;
      }
      if (this.arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
        return false;
      }
      if (getDistId() != null ? !getDistId().equals(that.getDistId()) : that.getDistId() != null) {
        return false;
      }
      if (this.arguments.containsKey("category_name") != that.arguments.containsKey("category_name")) {
        return false;
      }
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (this.arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
        return false;
      }
      if (isPartner() != that.isPartner()) {
        return false;
      }
      if (this.arguments.containsKey("partner_key") != that.arguments.containsKey("partner_key")) {
        return false;
      }
      if (getPartnerKey() != null ? !getPartnerKey().equals(that.getPartnerKey()) : that.getPartnerKey() != null) {
        return false;
      }
      if (this.arguments.containsKey("partner_id") != that.arguments.containsKey("partner_id")) {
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
      // Folds with 31 from 1, e.g. categoryId 3 and productId 5 give 34, then 1059. The three
      // partner terms always add 0 here, so each of them only multiplies the running value by 31.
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
      // Labelled ToProductFragment rather than with this class's own name, so its log output reads
      // the same as the product list's action.
      return "ToProductFragment(actionId=" + getActionId() + "){" + "categoryId=" + getCategoryId() + ", " + "productId=" + getProductId() + ", " + "distId=" + getDistId() + ", " + "categoryName=" + getCategoryName() + ", " + "isPartner=" + isPartner() + ", " + "partnerKey=" + getPartnerKey() + ", " + "partnerId=" + getPartnerId() + "}";
    }
  }

  /**
   * Action to R.id.toProductDescription carrying two required strings, sku_id and dist_id. It has
   * no optional arguments and so no defaults.
   */
  public static class ToProductDescriptionAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both values must be non-null; the null check for each runs before it is stored.
     */
    private ToProductDescriptionAction(String skuId, String distId) {
      if (skuId == null) {
        throw new IllegalArgumentException("Argument \"sku_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sku_id", skuId);
      if (distId == null) {
        throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dist_id", distId);
    }

    @Override
    public Bundle getArguments() {
      // Both keys are always present after construction, so the Bundle always holds exactly these
      // two strings.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("sku_id")) {
        String skuId = (String) this.arguments.get("sku_id");
        __result.putString("sku_id", skuId);
      }
      if (this.arguments.containsKey("dist_id")) {
        String distId = (String) this.arguments.get("dist_id");
        __result.putString("dist_id", distId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toProductDescription;
    }

    public String getSkuId() {
      return (String) this.arguments.get("sku_id");
    }

    public String getDistId() {
      return (String) this.arguments.get("dist_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProductDescriptionAction that = (ToProductDescriptionAction) object;
      // The constructor stores both keys, so these presence checks always agree. The string
      // comparisons decide the result.
      if (this.arguments.containsKey("sku_id") != that.arguments.containsKey("sku_id")) {
        return false;
      }
      if (getSkuId() != null ? !getSkuId().equals(that.getSkuId()) : that.getSkuId() != null) {
        return false;
      }
      if (this.arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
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

    /**
     * result = 31*(31*(31*1 + skuHash) + distHash) + getActionId(), where a null string counts as 0.
     * Overflow wraps silently.
     */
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
      // The label omits the Action suffix of the class name.
      return "ToProductDescription(actionId=" + getActionId() + "){" + "skuId=" + getSkuId() + ", " + "distId=" + getDistId() + "}";
    }
  }
}
