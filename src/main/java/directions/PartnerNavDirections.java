/*
 * Builds navigation actions as NavDirections objects, each pairing an action id with a Bundle of
 * arguments. The catalogue and KYC actions return builders whose setters write into that Bundle
 * and return this, so calls chain before the result is handed to navigation. The payment action
 * carries only the redeemable point count.
 */
package directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

/**
 * Actions from a partner's profile: order (or finish registering) in the partner's catalogue, redeem
 * the partner's points, and the partner's KYC documents.
 */
public class PartnerNavDirections {
  private PartnerNavDirections() {
  }

  /**
   * registrationFlow and orderFlow differ only in action id; both start with an empty Bundle that
   * the CatalogueAction setters fill.
   */
  @NonNull
  public static CatalogueAction registrationFlow() {
    return new CatalogueAction(R.id.registrationFlow);
  }

  @NonNull
  public static CatalogueAction orderFlow() {
    return new CatalogueAction(R.id.orderFlow);
  }

  @NonNull
  public static NavDirections paymentAction(int redeemablePoints) {
    Bundle arguments = new Bundle();
    arguments.putInt("redeemable_points", redeemablePoints);
    return new Action(R.id.paymentAction, arguments);
  }

  @NonNull
  public static KycAction partnerDetail(int partnerId) {
    return new KycAction(partnerId);
  }

  private static class Action implements NavDirections {
    /**
     * Package-private so subclasses can add keys; getArguments returns this same Bundle, not a
     * copy, so later setter calls still show in it.
     */
    final Bundle arguments;
    private final int actionId;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  /** The catalogue's arguments: is_partner, partner_id, partner_key. */
  public static class CatalogueAction extends Action {
    CatalogueAction(int actionId) {
      super(actionId, new Bundle());
    }

    @NonNull
    public CatalogueAction setNewPartner(boolean isPartner) {
      arguments.putBoolean("is_partner", isPartner);
      return this;
    }

    @NonNull
    public CatalogueAction setPartnerId(int partnerId) {
      arguments.putInt("partner_id", partnerId);
      return this;
    }

    @NonNull
    public CatalogueAction setSessionKey(String sessionKey) {
      arguments.putString("partner_key", sessionKey);
      return this;
    }
  }

  /** The KYC list's arguments: user_id, is_partner. */
  public static class KycAction extends Action {
    /**
     * user_id and is_partner are always written here, while editable appears only if setEditable
     * is called.
     */
    KycAction(int partnerId) {
      super(R.id.partnerDetail, new Bundle());
      arguments.putInt("user_id", partnerId);
      arguments.putBoolean("is_partner", true);
    }

    @NonNull
    public KycAction setEditable(boolean editable) {
      arguments.putBoolean("editable", editable);
      return this;
    }
  }
}
