/*
 * Shows invoice line items in a RecyclerView list, one row per TallyInvoiceOrderData. New lists
 * are diffed with diffCallback, and each row inflates item_tally_invoice_data. onBindViewHolder
 * goes through bindItem to the holder's bind, which fills the image and text views from the item.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.TallyInvoiceOrderData;

import java.util.Locale;

public class InvoiceItemDataAdapter extends ListAdapter<TallyInvoiceOrderData, InvoiceItemDataAdapter.InvoiceDataItemVH> {
    /**
     * Constructor for [ListAdapter] that takes a [DiffUtil.ItemCallback] to compare items.
     */
    public InvoiceItemDataAdapter() {
        super(diffCallback);
    }

    public void bindItem(InvoiceDataItemVH holder, int position) {
        // Positions at or past the current list size are skipped. For example, with 3 items a bind
        // for position 3 does nothing and the row keeps its old contents.
        if(getCurrentList().size() > position) {
            holder.bind(getCurrentList().get(position));
        }
    }

    /**
     * Rows are matched by id, so an item whose id stays the same but whose fields change is
     * updated in place. equals then decides whether that row is rebound.
     */
    public static final DiffUtil.ItemCallback<TallyInvoiceOrderData> diffCallback = new DiffUtil.ItemCallback<TallyInvoiceOrderData>() {
        @Override
        public boolean areItemsTheSame(@NonNull TallyInvoiceOrderData oldItem, @NonNull TallyInvoiceOrderData newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TallyInvoiceOrderData oldItem, @NonNull TallyInvoiceOrderData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public InvoiceDataItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvoiceDataItemVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tally_invoice_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceDataItemVH holder, int position) {
        bindItem(holder, position);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. ButterKnife.bind fills the
     * annotated fields through the matching ViewBinding class.
     */
    public class InvoiceDataItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageView image;
        @BindView(R.id.sku_name)
        TextView skuName;
        @BindView(R.id.sku_desc)
        TextView skuDesc;
        @BindView(R.id.sku_id)
        TextView skuId;
        @BindView(R.id.qty)
        TextView qty;
        @BindView(R.id.unit_price)
        TextView unitPrice;
        @BindView(R.id.amount)
        TextView amount;

        public InvoiceDataItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TallyInvoiceOrderData orderData) {
            // Only the first entry of a comma-separated image value is loaded; for example,
            // "a.jpg,b.jpg" loads "a.jpg".
            ImageUtils.loadImage(image.getContext(), image,R.drawable.default_image, orderData.getImage().split(",")[0]);
            skuName.setText(orderData.getItem());
            // A null or blank description hides the view with GONE, so the row collapses instead
            // of leaving a gap. The VISIBLE branch restores it on a recycled row that was hidden
            // before.
            if(!TextHelper.isNullOrBlank(orderData.getItemDesc())) {
                skuDesc.setVisibility(View.VISIBLE);
                skuDesc.setText(orderData.getItemDesc());
            } else
                skuDesc.setVisibility(View.GONE);
            skuId.setText(String.format("SKU ID: %s", orderData.getNxItemCode()));
            // The two counts are formatted with the device locale; for example, actual 5 and
            // billed 3 give "Ordered Qty: 5  |  Billed Qty: 3".
            qty.setText(String.format(Locale.getDefault(), "Ordered Qty: %d  |  Billed Qty: %d", orderData.getActualQty(), orderData.getBilledQty()));
            unitPrice.setText(String.format("Unit Price: ₹ %s", TextHelper.formatAmount(orderData.getRate())));
            amount.setText(String.format("Total Amount: ₹ %s", TextHelper.formatAmount(orderData.getAmount())));
        }
    }
}
