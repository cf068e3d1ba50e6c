package search2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of product search; the toolbar opens it with none (not edit mode, no distributor).
 */
public class SearchProductArgs implements NavArgs {
  private String distId;
  private boolean isEditOrder;

  @NonNull
  public static SearchProductArgs fromBundle(@NonNull Bundle bundle) {
    SearchProductArgs result = new SearchProductArgs();
    bundle.setClassLoader(SearchProductArgs.class.getClassLoader());
    result.distId = bundle.getString("distId");
    result.isEditOrder = bundle.getBoolean("isEditOrder", false);
    return result;
  }

  public String getDistId() {
    return distId;
  }

  public boolean isEditOrder() {
    return isEditOrder;
  }
}
