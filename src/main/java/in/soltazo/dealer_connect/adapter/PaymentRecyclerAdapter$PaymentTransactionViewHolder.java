/*
 * Abstract payment transaction view holder whose only constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentRecyclerAdapter$PaymentTransactionViewHolder extends RecyclerView.ViewHolder {
    protected PaymentRecyclerAdapter$PaymentTransactionViewHolder() {
        super(null);
    }
}
