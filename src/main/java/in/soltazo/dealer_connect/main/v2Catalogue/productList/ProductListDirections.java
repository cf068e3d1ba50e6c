/*
 * Builds the navigation actions that leave the product list screen: one to the SKU variation
 * destination and one to the product destination. Each static factory passes four required values
 * to a private constructor. The constructor stores them in a per-action map and rejects a null
 * dist_id or category_name. The caller may then chain setters for three optional partner values.
 * When navigating, the library reads getActionId() for the destination and getArguments() for the
 * Bundle, and getArguments() fills every unset partner value with a default. The two action
 * classes handle arguments the same way and differ only in destination id and toString label.
 */
package in.soltazo.dealer_connect.main.v2Catalogue.productList;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Declared abstract and holding only static members, so it is never instantiated itself; callers
 * obtain a configured action from one of the two factories below.
 */
public abstract class ProductListDirections {
  /**
   * The two ints are boxed into the map as they are, with no range check, so 0 or a negative id
   * passes through unchanged. A null dist_id or category_name throws IllegalArgumentException
   * before any action is returned.
   */
  public static ToSKUVariationFragment toSKUVariationFragment(int categoryId, int productId,
      String dist_id, String category_name) {
    return new ToSKUVariationFragment(categoryId, productId, dist_id, category_name);
  }

  /**
   * Takes the same arguments and applies the same null checks as toSKUVariationFragment; only the
   * destination id of the returned action differs.
   */
  public static ToProductFragment toProductFragment(int categoryId, int productId,
      String dist_id, String category_name) {
    return new ToProductFragment(categoryId, productId, dist_id, category_name);
  }

  /**
   * Action whose destination is R.id.toSKUVariationFragment. Arguments are kept in a map keyed by
   * the same strings that getArguments() writes into the Bundle, so a value set here reaches the receiver
   * under exactly that name.
   */
  public static class ToSKUVariationFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor always fills the four required
     * keys, while each partner key appears only after its setter has run. getArguments(), the
     * getters and equals all test that presence.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory. Each null check sits just before
     * its put, so a rejected string never enters the map, and the exception leaves the caller with
     * no object.
     */
    private ToSKUVariationFragment(int categoryId, int productId, String dist_id,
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

    /**
     * Returns this so calls chain off the factory, e.g. toSKUVariationFragment(3, 5, d,
     * c).setPartner(true).setPartnerId(7). A second call overwrites the earlier value, because the
     * map keeps one entry per key.
     */
    public ToSKUVariationFragment setPartner(boolean isPartner) {
      this.arguments.put("is_partner", isPartner);
      return this;
    }

    /**
     * A null key is stored as a present entry. getArguments() then forwards it as null, and equals compares
     * it like any other present value.
     */
    public ToSKUVariationFragment setPartnerKey(String partnerKey) {
      this.arguments.put("partner_key", partnerKey);
      return this;
    }

    /**
     * Storing 0 here differs from never calling this setter. The Bundle and getPartnerId() look
     * the same either way, but equals sees an extra key and reports the two actions as unequal.
     */
    public ToSKUVariationFragment setPartnerId(int partnerId) {
      this.arguments.put("partner_id", partnerId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Only keys found in the map are copied with their typed put, and the four required keys are
      // always found. The three partner keys are written on both branches, so the Bundle always
      // ends up with all seven keys.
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
      if (this.arguments.containsKey("is_partner")) {
        boolean isPartner = (boolean) this.arguments.get("is_partner");
        __result.putBoolean("is_partner", isPartner);
      } else {
        // Default when setPartner was never called, so the receiver reads false instead of finding
        // the key missing.
        __result.putBoolean("is_partner", false);
      }
      if (this.arguments.containsKey("partner_key")) {
        String partnerKey = (String) this.arguments.get("partner_key");
        __result.putString("partner_key", partnerKey);
      } else {
        // Puts the key with a null value, so partner_key exists in the Bundle even when no key was
        // ever set.
        __result.putString("partner_key", null);
      }
      if (this.arguments.containsKey("partner_id")) {
        int partnerId = (int) this.arguments.get("partner_id");
        __result.putInt("partner_id", partnerId);
      } else {
        // Default when setPartnerId was never called.
        __result.putInt("partner_id", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSKUVariationFragment;
    }

    public int getCategoryId() {
      // Unboxes the Integer that the constructor always stores. No default is needed because this
      // key can never be absent from a constructed action.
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

    /**
     * Returns false when setPartner was never called, the same default that getArguments() supplies.
     */
    public boolean isPartner() {
      return this.arguments.containsKey("is_partner") && (boolean) this.arguments.get("is_partner");
    }

    public String getPartnerKey() {
      // Plain map lookup that returns null in two cases: setPartnerKey was never called, or it was
      // called with null.
      return (String) this.arguments.get("partner_key");
    }

    /**
     * Returns 0 when setPartnerId was never called, the same default that getArguments() supplies.
     */
    public int getPartnerId() {
      return this.arguments.containsKey("partner_id") ? (int) this.arguments.get("partner_id") : 0;
    }

    /**
     * Equal only when the same keys are present and their values match, with the destination id
     * compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSKUVariationFragment that = (ToSKUVariationFragment) object;
      // For the four required keys, these presence checks always agree, since every constructed
      // instance holds them; presence can only decide the result for the partner keys.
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
      // Presence is compared before value. So setPartner(false) on one action and no call on the
      // other make them unequal, even though isPartner() returns false for both.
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
      // Both objects are of the same class by this point and the id is a constant, so this check
      // always passes; it is the last step before returning true.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each field with the multiplier 31, starting from 1. For example, categoryId 3 and
      // productId 5 give 31*1+3 = 34, then 31*34+5 = 1059, before the string terms. Key presence
      // is ignored here, so actions that equals separates only by an explicitly stored default
      // still hash alike.
      int result = 1;
      result = 31 * result + getCategoryId();
      result = 31 * result + getProductId();
      result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      // The flag adds 1 when true and 0 when false.
      result = 31 * result + (isPartner() ? 1 : 0);
      result = 31 * result + (getPartnerKey() != null ? getPartnerKey().hashCode() : 0);
      result = 31 * result + getPartnerId();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * actionId is the value of getActionId(), the destination resource id.
     */
    @Override
    public String toString() {
      // Prints effective values, so unset partner fields appear as false, null and 0.
      return "ToSKUVariationFragment(actionId=" + getActionId() + "){" + "categoryId=" + getCategoryId() + ", " + "productId=" + getProductId() + ", "
          + "distId=" + getDistId() + ", " + "categoryName=" + getCategoryName() + ", " + "isPartner=" + isPartner() + ", " + "partnerKey=" + getPartnerKey()
          + ", " + "partnerId=" + getPartnerId() + "}";
    }
  }

  /**
   * Action to R.id.toProductFragment. It has the same argument map, constructor checks, chainable
   * partner setters and defaults as ToSKUVariationFragment.
   */
  public static class ToProductFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null string throws IllegalArgumentException before its put, the same as in
     * ToSKUVariationFragment.
     */
    private ToProductFragment(int categoryId, int productId, String dist_id,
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

    /**
     * Chainable setter; a repeated call replaces the stored flag.
     */
    public ToProductFragment setPartner(boolean isPartner) {
      this.arguments.put("is_partner", isPartner);
      return this;
    }

    public ToProductFragment setPartnerKey(String partnerKey) {
      this.arguments.put("partner_key", partnerKey);
      return this;
    }

    /**
     * An explicit 0 reads the same as unset through getPartnerId(), but equals counts the extra
     * key.
     */
    public ToProductFragment setPartnerId(int partnerId) {
      this.arguments.put("partner_id", partnerId);
      return this;
    }

    /**
     * Writes the same keys and the same false, null and 0 defaults as ToSKUVariationFragment.getArguments().
     */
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
      // Returns false both when the flag is unset and when it was set to false; equals still tells
      // these two cases apart by key presence.
      return this.arguments.containsKey("is_partner") && (boolean) this.arguments.get("is_partner");
    }

    public String getPartnerKey() {
      return (String) this.arguments.get("partner_key");
    }

    public int getPartnerId() {
      // Falls back to 0, matching the default written by getArguments().
      return this.arguments.containsKey("partner_id") ? (int) this.arguments.get("partner_id") : 0;
    }

    /**
     * Same key-presence and value comparison as ToSKUVariationFragment.equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProductFragment that = (ToProductFragment) object;
      // The required-key presence checks always agree. Only the three partner keys can differ in
      // presence between two instances.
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
      // Uses the same 31-based fold as ToSKUVariationFragment.hashCode, so the two classes differ
      // in hash only through the final getActionId() term when all other fields match.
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
      // Unset partner fields print as false, null and 0, because the getters apply the defaults.
      return "ToProductFragment(actionId=" + getActionId() + "){" + "categoryId=" + getCategoryId() + ", " + "productId=" + getProductId() + ", " + "distId=" + getDistId() + ", " + "categoryName=" + getCategoryName() + ", " + "isPartner=" + isPartner() + ", " + "partnerKey=" + getPartnerKey() + ", " + "partnerId=" + getPartnerId() + "}";
    }
  }
}
