/*
 * Abstract view holder whose constructor passes a null item view to RecyclerView.ViewHolder.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentPagedAdapter$PaymentViewHolder extends RecyclerView.ViewHolder {
    protected PaymentPagedAdapter$PaymentViewHolder() {
        super(null);
    }
}
