/*
 * Builds the navigation action that opens the product description destination and carries a
 * product's sku_id and dist_id. The static factory is the only way to create
 * ToProductDescriptionAction because its constructor is private. The constructor rejects null
 * values and stores both strings in a map. getArguments then copies them into a Bundle under the
 * same keys. equals and hashCode compare both values plus the action id, so two actions built from
 * equal strings are equal.
 */
package in.soltazo.dealer_connect.main.v2Search.product;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

public abstract class ProductActions {
  public static ToProductDescriptionAction toProductDescription(String skuId, String distId) {
    return new ToProductDescriptionAction(skuId, distId);
  }

  public static class ToProductDescriptionAction implements NavDirections {
    /**
     * Keys here are the same strings later used as Bundle keys, so a key renamed in one place must
     * be renamed in every other.
     */
    private final HashMap arguments = new HashMap();

    private ToProductDescriptionAction(String skuId, String distId) {
      // sku_id is checked first, so when both values are null the exception names sku_id and
      // dist_id is never stored.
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
      Bundle __result = new Bundle();
      // The constructor always puts both keys, so in practice these guards always pass and the
      // Bundle always holds two strings.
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
      // Key presence is compared before the values, then each value is compared with a null-safe
      // check in which two nulls count as equal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same three inputs as equals, skuId, distId and the action id, folded with the
      // usual 31 multiplier, so equal actions get equal hashes.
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
