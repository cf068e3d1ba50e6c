package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type accepted by its view binding, which assigns its image view.
 */
public abstract class AssociateProductRecyclerAdapter$ProductListViewHolder extends RecyclerView.ViewHolder {
    ImageView productImageView;

    protected AssociateProductRecyclerAdapter$ProductListViewHolder(View itemView) {
        super(itemView);
    }
}
