/*
 * Unpacks the product list's navigation Bundle into six fields exposed through getters. fromBundle
 * fills them once and nothing sets them afterwards.
 */
package catalogue;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the product list, as ProductListFragmentDirections puts them.
 */
public class ProductListFragmentArgs implements NavArgs {
  private int categoryId;
  private String distId;
  private String categoryName;
  private boolean isPartner;
  private String partnerKey;
  private int partnerId;

  @NonNull
  public static ProductListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductListFragmentArgs result = new ProductListFragmentArgs();
    bundle.setClassLoader(ProductListFragmentArgs.class.getClassLoader());
    // getInt with no default gives 0 for a missing key, and getString gives null, so distId,
    // categoryName and partnerKey may be null.
    result.categoryId = bundle.getInt("category_id");
    result.distId = bundle.getString("dist_id");
    result.categoryName = bundle.getString("category_name");
    // The partner fields fall back to false and 0 when the caller left them out.
    result.isPartner = bundle.getBoolean("is_partner", false);
    result.partnerKey = bundle.getString("partner_key");
    result.partnerId = bundle.getInt("partner_id", 0);
    return result;
  }

  public int getCategoryId() {
    return categoryId;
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
