/*
 * Abstract holder whose only constructor gives RecyclerView.ViewHolder a null item view.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RewardTypeAdapter$RewardTypeAdapterVH extends RecyclerView.ViewHolder {
    protected RewardTypeAdapter$RewardTypeAdapterVH() {
        super(null);
    }
}
