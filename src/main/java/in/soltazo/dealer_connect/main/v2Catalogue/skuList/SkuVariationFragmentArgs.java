/*
 * Reads the SKU grid's seven navigation arguments out of a Bundle into a holder with no setters.
 * The fields are filled only by fromBundle, and each getter returns what it stored.
 */
package in.soltazo.dealer_connect.main.v2Catalogue.skuList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the SKU variation grid, as toSKUVariationFragment puts them.
 */
public class SkuVariationFragmentArgs implements NavArgs {
  private int categoryId;
  private int productId;
  private String distId;
  private String categoryName;
  private boolean isPartner;
  private String partnerKey;
  private int partnerId;

  @NonNull
  public static SkuVariationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SkuVariationFragmentArgs result = new SkuVariationFragmentArgs();
    bundle.setClassLoader(SkuVariationFragmentArgs.class.getClassLoader());
    // A missing int key gives 0 and a missing string gives null, so an absent argument cannot be
    // told apart from a real zero or null.
    result.categoryId = bundle.getInt("category_id");
    result.productId = bundle.getInt("product_id");
    result.distId = bundle.getString("dist_id");
    result.categoryName = bundle.getString("category_name");
    // The explicit defaults false and 0 are the same values Bundle returns when these keys are
    // missing.
    result.isPartner = bundle.getBoolean("is_partner", false);
    result.partnerKey = bundle.getString("partner_key");
    result.partnerId = bundle.getInt("partner_id", 0);
    return result;
  }

  public int getCategoryId() {
    return categoryId;
  }

  public int getProductId() {
    return productId;
  }

  public String getDistId() {
    return distId;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public boolean isPartner() {
    return isPartner;
  }

  public String getPartnerKey() {
    return partnerKey;
  }

  public int getPartnerId() {
    return partnerId;
  }
}
