/*
 * Abstract RecyclerView view holder whose only constructor passes a null item view to the
 * superclass.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeCategoryRecyclerAdapter$CategoryViewHolder extends RecyclerView.ViewHolder {

    protected HomeCategoryRecyclerAdapter$CategoryViewHolder() {
        super(null);
    }

}
