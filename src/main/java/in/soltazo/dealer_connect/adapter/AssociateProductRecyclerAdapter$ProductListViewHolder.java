package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type accepted by its view binding, which assigns nothing to it.
 */
public abstract class AssociateProductRecyclerAdapter$ProductListViewHolder extends RecyclerView.ViewHolder {
    protected AssociateProductRecyclerAdapter$ProductListViewHolder() {
        super(null);
    }
}
