/*
 * Shows one row per payment gateway response, each with a mode label and a horizontal inner list
 * of that mode's records that the user can tap to select. setItems replaces the rows and redraws
 * everything. bind then builds a fresh inner adapter for each row. Taps flip the isSelected flag
 * on the record objects themselves, so whoever owns the responses can read the selections back
 * from them later.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ListUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.payment.rest.res.PaymentGatewayResponse;
import in.soltazo.dealer_connect.payment.rest.res.PaymentRecordsItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentGatewayFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //region Variables
    private List items;
    private Context context;
    //endregion

    //region Constructor
    public PaymentGatewayFilterAdapter(Context context) {
        items = new ArrayList(0);
        this.context = context;
    }
    //endregion

    //region Set Items
    public void setItems(List records) {
        // The list is cleared first and then the elements are added, so the adapter keeps its own
        // list and not the caller's. Null or empty input leaves zero rows, and the full redraw
        // runs in every case.
        this.items.clear();
        if (records != null && records.size() > 0) {
            this.items.addAll(records);
        }
        notifyDataSetChanged();
    }
    //endregion

    //region Recycler View Methods
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        filterViewHolder.bind((PaymentGatewayResponse) this.items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        // region Variables
        @BindView(R.id.filter_item_label)
        TextView itemLabel;
        @BindView(R.id.item_filter_recycler_view)
        RecyclerView recyclerView;
        //endregion

        public FilterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        //region ITEM SELECTION
        private void toggleItem(List filterTypes, PaymentGatewayDetailFilterAdapter filterAdapter, int position) {
            // Returns without a change when ListUtils.isValidIndex rejects the position for this
            // list. Otherwise the record's flag is flipped and only that cell of the inner list is
            // redrawn.
            if (!ListUtils.isValidIndex(filterTypes, position)) return;
            ((PaymentRecordsItem) filterTypes.get(position)).setSelected(!((PaymentRecordsItem) filterTypes.get(position)).isSelected());
            filterAdapter.notifyItemChanged(position);
        }
        //endregion

        public void bind(PaymentGatewayResponse responseItem) {
            itemLabel.setText(responseItem.getModeName());
            List filterTypes = responseItem.getRecords();
            // A new layout manager and inner adapter are made on every bind, so a recycled holder
            // never keeps the previous row's records or listener.
            LinearLayoutManager layoutManager = new LinearLayoutManager(PaymentGatewayFilterAdapter.this.context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            PaymentGatewayDetailFilterAdapter filterAdapter = new PaymentGatewayDetailFilterAdapter();
            filterAdapter.setItems(filterTypes);
            filterAdapter.setFilterListener(position -> {
                toggleItem(filterTypes, filterAdapter, position);
            });
            recyclerView.setAdapter(filterAdapter);

        }
    }
    //endregion
}
