/*
 * Abstract row-holder base whose constructor passes a null item view to RecyclerView.ViewHolder.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VariantItemRecyclerAdapter$VariantItemViewHolder extends RecyclerView.ViewHolder {

    protected VariantItemRecyclerAdapter$VariantItemViewHolder() {
        super(null);
    }
}
