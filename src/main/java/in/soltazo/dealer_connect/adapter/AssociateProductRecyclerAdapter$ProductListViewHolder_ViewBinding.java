package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class AssociateProductRecyclerAdapter$ProductListViewHolder_ViewBinding implements
        Unbinder {
    public AssociateProductRecyclerAdapter$ProductListViewHolder_ViewBinding(final AssociateProductRecyclerAdapter$ProductListViewHolder holder,
                                                                             final View view) {
        // The looked-up view is kept only in a local and never assigned to the holder.
        ImageView productImageView = Utils.findRequiredViewAsType(view, R.id.product_list_item_image_view, "field 'productImageView'", ImageView.class);
        // Binding always ends in a NullPointerException once the view has been looked up.
        throw null;
    }

    @Override
    public void unbind() {
        // No target is ever stored, so unbind throws on every call, the first one included.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
