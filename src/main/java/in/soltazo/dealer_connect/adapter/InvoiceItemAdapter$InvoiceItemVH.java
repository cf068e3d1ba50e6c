/*
 * Abstract view holder whose constructor gives RecyclerView.ViewHolder a null item view.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceItemAdapter$InvoiceItemVH extends RecyclerView.ViewHolder {

    protected InvoiceItemAdapter$InvoiceItemVH() {
        super(null);
    }

}
