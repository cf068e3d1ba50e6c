/*
 * Reads the partners screen's navigation arguments from a Bundle into three strings; only
 * fromBundle sets the fields, so an instance made with the constructor alone holds nulls.
 */
package app.partners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Optional arguments of the partners screen; the home tile opens it with none, so each is "".
 */
public class PartnerTransactionFragmentArgs implements NavArgs {
  private String partnerId;
  private String dealerName;
  private String referenceId;

  @NonNull
  public static PartnerTransactionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartnerTransactionFragmentArgs result = new PartnerTransactionFragmentArgs();
    // Setting the class loader first lets the bundle unparcel its contents with this app's
    // classes.
    bundle.setClassLoader(PartnerTransactionFragmentArgs.class.getClassLoader());
    // A missing or null value yields "" instead, so the getters return non-null strings after
    // fromBundle.
    result.partnerId = bundle.getString("partner_id", "");
    result.dealerName = bundle.getString("dealer_name", "");
    result.referenceId = bundle.getString("reference_id", "");
    return result;
  }

  public String getPartnerId() {
    return partnerId;
  }

  public String getDealerName() {
    return dealerName;
  }

  public String getReferenceId() {
    return referenceId;
  }
}
