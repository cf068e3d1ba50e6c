/*
 * On construction, finds the product image view in a product list row and assigns it to the
 * holder. Every call to unbind throws IllegalStateException, so the holder keeps its image view.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class AssociateProductRecyclerAdapter$ProductListViewHolder_ViewBinding implements
        Unbinder {
    /**
     * The row view must contain product_list_item_image_view; if it is missing, the lookup raises
     * an error that names productImageView.
     */
    public AssociateProductRecyclerAdapter$ProductListViewHolder_ViewBinding(final AssociateProductRecyclerAdapter$ProductListViewHolder holder,
                                                                             final View view) {
        // The looked-up view is assigned to the holder.
        ImageView productImageView = Utils.findRequiredViewAsType(view, R.id.product_list_item_image_view, "field 'productImageView'", ImageView.class);
        holder.productImageView = productImageView;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
