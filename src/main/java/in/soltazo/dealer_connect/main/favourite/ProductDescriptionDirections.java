/*
 * DESCRIBES ONE NAVIGATION ACTION THAT CARRIES A SKU ID AND A DISTRIBUTOR ID. THE FACTORY CHECKS
 * BOTH FOR NULL AND STORES THEM IN A MAP. THE NAVIGATION LIBRARY THEN READS getActionId AND
 * getArguments, AND getArguments COPIES THE MAP INTO A Bundle UNDER THE KEYS "sku_id" AND
 * "dist_id".
 */
package in.soltazo.dealer_connect.main.favourite;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class ProductDescriptionDirections {

  public static ToProductDescriptionAction toProductDescription(String skuId, String distId) {
    return new ToProductDescriptionAction(skuId, distId);
  }

  @SuppressWarnings("unchecked")
  public static class ToProductDescriptionAction implements NavDirections {
    /**
     * KEYS ARE THE ARGUMENT NAMES THE DESTINATION READS. BOTH ARE ALWAYS PRESENT, BECAUSE THE
     * CONSTRUCTOR IS THE ONLY CODE THAT WRITES TO THE MAP.
     */
    private final HashMap arguments = new HashMap();

    private ToProductDescriptionAction(String skuId, String distId) {
      // A NULL ID THROWS IllegalArgumentException HERE, BEFORE ANY NAVIGATION HAPPENS.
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
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // FOR INSTANCES FROM THE FACTORY THE containsKey CHECKS ALWAYS PASS, SO THE BUNDLE ALWAYS
      // HOLDS BOTH STRINGS.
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
    public String getSkuId() {
      return (String) arguments.get("sku_id");
    }

    @SuppressWarnings("unchecked")
    public String getDistId() {
      return (String) arguments.get("dist_id");
    }

    /**
     * TWO ACTIONS ARE EQUAL WHEN THEY HOLD THE SAME SKU AND DISTRIBUTOR STRINGS, COMPARED WITH
     * equals, AND THE SAME ACTION ID.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToProductDescriptionAction that = (ToProductDescriptionAction) object;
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
      // COMBINES THE SAME THREE VALUES THAT equals COMPARES, SO EQUAL ACTIONS GET EQUAL HASHES. A
      // NULL ID ADDS 0, SO WITH BOTH IDS NULL THE RESULT WOULD BE 31*(31*(31*1)) + ACTION ID =
      // 29791 + ACTION ID.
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
