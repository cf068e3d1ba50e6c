/*
 * Supplies factory methods for navigation actions toward balance, performance, reward, promotion,
 * payment, order history, two catalogues and a KYC list. Five actions carry no arguments and are
 * wrapped in ActionOnlyNavDirections; the other four get their own classes. Each of those classes
 * keeps a private HashMap keyed by argument name, which chained setters may fill. getArguments
 * turns that map into a Bundle, writing a fixed default for any optional key left unset. The
 * getters, equals, hashCode and toString all read the same map, so each key must be spelled
 * identically in every one of them.
 */
package app.navigation2;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;

public abstract class NavDirections {
  /**
   * ActionOnlyNavDirections returns an empty argument Bundle, so these five actions pass nothing
   * beyond their action id.
   */
  public static androidx.navigation.NavDirections toBalanceFragment() {
    return new ActionOnlyNavDirections(R.id.toBalanceFragment);
  }

  public static androidx.navigation.NavDirections toPerformanceFragment() {
    return new ActionOnlyNavDirections(R.id.toPerformanceFragment);
  }

  public static androidx.navigation.NavDirections toRewardFragment() {
    return new ActionOnlyNavDirections(R.id.toRewardFragment);
  }

  public static androidx.navigation.NavDirections toPromotionFragment() {
    return new ActionOnlyNavDirections(R.id.toPromotionFragment);
  }

  public static androidx.navigation.NavDirections toPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.toPaymentFragment);
  }

  /**
   * Returns a fresh instance on each call, so a setter chained on one result never affects later
   * calls.
   */
  public static ToOrderHistoryFragment toOrderHistoryFragment() {
    return new ToOrderHistoryFragment();
  }

  public static ToDefaultCatalogue toDefaultCatalogue() {
    return new ToDefaultCatalogue();
  }

  public static ToLimeCatalogue toLimeCatalogue() {
    return new ToLimeCatalogue();
  }

  /**
   * userId is required and stored immediately, while isPartner stays optional and can be chained
   * afterwards with setIsPartner.
   */
  public static ToKycListFragment toKycListFragment(int userId) {
    return new ToKycListFragment(userId);
  }

  public static class ToOrderHistoryFragment implements androidx.navigation.NavDirections {
    /**
     * Starts empty; order_id appears only after setOrderId, and both getArguments and equals test
     * for that presence.
     */
    private final HashMap arguments = new HashMap();

    private ToOrderHistoryFragment() {
    }

    /**
     * Accepts null and stores it as a present key, which getArguments then writes as a null
     * string. It returns this so the call can be chained onto the factory result.
     */
    public ToOrderHistoryFragment setOrderId(String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    // Builds the argument bundle for this navigation action
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Presence, not value, picks the branch: a stored null is written as null, and only an
      // absent key gets the default in the else branch.
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __outBundle.putString("order_id", orderId);
      } else {
        __outBundle.putString("order_id", "");
      }
      return __outBundle;
    }

    // Navigation action id
    @Override
    public int getActionId() {
      return R.id.toOrderHistoryFragment;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      // Returns null when setOrderId was never called, even though getArguments writes a default
      // value for that case.
      return (String) arguments.get("order_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOrderHistoryFragment that = (ToOrderHistoryFragment) object;
      // Presence is compared first, so an unset order id and one explicitly set to the default
      // value are unequal here, even though their bundles match.
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
      // For order id hash h and action id a the result is (31 + h) * 31 + a; a null or unset id
      // contributes 0.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderHistoryFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }

  /**
   * This class has no setters and its constructor is private, so the arguments map stays empty
   * here and getArguments() always writes the defaults.
   */
  public static class ToDefaultCatalogue implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDefaultCatalogue() {
    }

    // Builds the argument bundle for this navigation action
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each optional key falls back on its own: false for is_partner, null for partner_key and 0
      // for partner_id.
      if (arguments.containsKey("is_partner")) {
        // The cast unboxes the stored Boolean and is only reached when the map actually holds the
        // key.
        boolean isPartner = (boolean) arguments.get("is_partner");
        __outBundle.putBoolean("is_partner", isPartner);
      } else {
        __outBundle.putBoolean("is_partner", false);
      }
      if (arguments.containsKey("partner_key")) {
        String partnerKey = (String) arguments.get("partner_key");
        __outBundle.putString("partner_key", partnerKey);
      } else {
        // putString with null still creates the entry, so the destination finds partner_key in the
        // bundle even when no key was given.
        __outBundle.putString("partner_key", null);
      }
      if (arguments.containsKey("partner_id")) {
        int partnerId = (int) arguments.get("partner_id");
        __outBundle.putInt("partner_id", partnerId);
      } else {
        __outBundle.putInt("partner_id", 0);
      }
      return __outBundle;
    }

    // Navigation action id
    @Override
    public int getActionId() {
      return R.id.toDefaultCatalogue;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPartner() {
      // Uses the same false default as getArguments, so the getter and the bundle agree when the
      // key is absent.
      return arguments.containsKey("is_partner") ? (boolean) arguments.get("is_partner") : false;
    }

    @SuppressWarnings("unchecked")
    public int getPartnerId() {
      return arguments.containsKey("partner_id") ? (int) arguments.get("partner_id") : 0;
    }

    @SuppressWarnings("unchecked")
    public String getPartnerKey() {
      // Returns null when the key is absent, matching the null written into the bundle.
      return (String) arguments.get("partner_key");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDefaultCatalogue that = (ToDefaultCatalogue) object;
      // Each key is checked for presence and then for value, in the same order in which
      // getArguments writes them.
      if (arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
        return false;
      }
      if (getIsPartner() != that.getIsPartner()) {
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
      int result = 1;
      // Worked example with every default (false, null, 0) and action id a: 31*1+0=31,
      // 31*31+0=961, 961*31+0=29791, then 29791*31+a gives 923521+a.
      result = 31 * result + (getIsPartner() ? 1 : 0);
      result = 31 * result + (getPartnerKey() != null ? getPartnerKey().hashCode() : 0);
      result = 31 * result + getPartnerId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDefaultCatalogue(actionId=" + getActionId() + "){"
          + "isPartner=" + getIsPartner()
          + ", partnerKey=" + getPartnerKey()
          + ", partnerId=" + getPartnerId()
          + "}";
    }
  }

  /**
   * Same argument keys, defaults, getters and comparison logic as ToDefaultCatalogue; only the
   * action id and the toString label differ. It too has no setters and a private constructor, so
   * its map stays empty.
   */
  public static class ToLimeCatalogue implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private ToLimeCatalogue() {
    }

    // Builds the argument bundle for this navigation action
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("is_partner")) {
        boolean isPartner = (boolean) arguments.get("is_partner");
        __outBundle.putBoolean("is_partner", isPartner);
      } else {
        __outBundle.putBoolean("is_partner", false);
      }
      if (arguments.containsKey("partner_key")) {
        String partnerKey = (String) arguments.get("partner_key");
        __outBundle.putString("partner_key", partnerKey);
      } else {
        __outBundle.putString("partner_key", null);
      }
      if (arguments.containsKey("partner_id")) {
        int partnerId = (int) arguments.get("partner_id");
        __outBundle.putInt("partner_id", partnerId);
      } else {
        __outBundle.putInt("partner_id", 0);
      }
      return __outBundle;
    }

    // Navigation action id
    @Override
    public int getActionId() {
      return R.id.toLimeCatalogue;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPartner() {
      return arguments.containsKey("is_partner") ? (boolean) arguments.get("is_partner") : false;
    }

    @SuppressWarnings("unchecked")
    public int getPartnerId() {
      return arguments.containsKey("partner_id") ? (int) arguments.get("partner_id") : 0;
    }

    @SuppressWarnings("unchecked")
    public String getPartnerKey() {
      return (String) arguments.get("partner_key");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLimeCatalogue that = (ToLimeCatalogue) object;
      if (arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
        return false;
      }
      if (getIsPartner() != that.getIsPartner()) {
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
      int result = 1;
      result = 31 * result + (getIsPartner() ? 1 : 0);
      result = 31 * result + (getPartnerKey() != null ? getPartnerKey().hashCode() : 0);
      result = 31 * result + getPartnerId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLimeCatalogue(actionId=" + getActionId() + "){"
          + "isPartner=" + getIsPartner()
          + ", partnerKey=" + getPartnerKey()
          + ", partnerId=" + getPartnerId()
          + "}";
    }
  }

  /**
   * Carries a required user_id and an optional is_partner whose default is true, unlike the
   * catalogue actions where that flag defaults to false.
   */
  public static class ToKycListFragment implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * user_id is stored at construction, so the user_id branch in getArguments() is always taken.
     */
    @SuppressWarnings("unchecked")
    private ToKycListFragment(int userId) {

      // The int is autoboxed to Integer here; getUserId and getArguments unbox it again with an
      // (int) cast.
      this.arguments.put("user_id", userId);
    }

    /**
     * Stores the boxed flag and returns this for chaining; calling it again overwrites the earlier
     * value.
     */
    public ToKycListFragment setIsPartner(boolean isPartner) {
      this.arguments.put("is_partner", isPartner);
      return this;
    }

    // Builds the argument bundle for this navigation action
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("is_partner")) {
        boolean isPartner = (boolean) arguments.get("is_partner");
        __outBundle.putBoolean("is_partner", isPartner);
      } else {
        // This default applies when setIsPartner was never called; getIsPartner falls back to the
        // same true, so the getter and the bundle agree.
        __outBundle.putBoolean("is_partner", true);
      }
      if (arguments.containsKey("user_id")) {
        int userId = (int) arguments.get("user_id");
        __outBundle.putInt("user_id", userId);
      }
      return __outBundle;
    }

    // Navigation action id
    @Override
    public int getActionId() {
      return R.id.toKYCListFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPartner() {
      return arguments.containsKey("is_partner") ? (boolean) arguments.get("is_partner") : true;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
      // No presence check is made because the private constructor always stores user_id, so the
      // unboxing cast never meets a missing key.
      return (int) arguments.get("user_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToKycListFragment that = (ToKycListFragment) object;
      if (arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
        return false;
      }
      if (getIsPartner() != that.getIsPartner()) {
        return false;
      }
      if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
        return false;
      }
      if (getUserId() != that.getUserId()) {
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
      // Worked example with isPartner true, userId 7 and action id a: 31+1=32, 32*31+7=999, then
      // 999*31+a gives 30969+a.
      result = 31 * result + (getIsPartner() ? 1 : 0);
      result = 31 * result + getUserId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToKYCListFragment(actionId=" + getActionId() + "){"
          + "isPartner=" + getIsPartner()
          + ", userId=" + getUserId()
          + "}";
    }
  }
}
