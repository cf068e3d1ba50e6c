/*
 * Declares an abstract row holder type whose constructor passes no item view to its base class.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductCatalogFourLevelAdapter$CatalogFourVH extends RecyclerView.ViewHolder {
  protected ProductCatalogFourLevelAdapter$CatalogFourVH() {
    super(null);
  }
}
