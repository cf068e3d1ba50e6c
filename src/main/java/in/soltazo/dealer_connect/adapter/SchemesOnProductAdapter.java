/*
 * Lists the schemes applied to a product, one row per SchemeMetaData, with its getSrDesp text as
 * the title. setItems replaces the backing list and redraws every row. onCreateViewHolder inflates
 * adapter_applied_schemes_layout, and onBindViewHolder hands each position to bindItem.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.schemes.SchemeMetaData;

import java.util.ArrayList;
import java.util.List;

public class SchemesOnProductAdapter extends RecyclerView.Adapter<SchemesOnProductAdapter.AppliedVH> {
    /**
     * Starts empty, so getItemCount returns 0 until setItems receives a non-empty list.
     */
    private ArrayList<SchemeMetaData> items = new ArrayList<>(0);

    public void bindItem(AppliedVH holder, int position) {
        // The position must be below items.size(); RecyclerView asks only for positions under
        // getItemCount.
        final SchemeMetaData m = items.get(position);
        holder.titleTv.setText(m.getSrDesp());
    }

    @Override
    public AppliedVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_applied_schemes_layout, parent, false);
        return new AppliedVH(view);
    }

    /**
     * A null or empty list is ignored rather than clearing the rows, so the adapter keeps its last
     * schemes. A new list of 3 items replaces, say, 5 old ones, and a full data change is
     * reported.
     */
    public void setItems(List<SchemeMetaData> orderItems) {
        if (orderItems != null && orderItems.size() > 0) {
            items.clear();
            items.addAll(orderItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AppliedVH holder, int position) {
        bindItem(holder, position);
    }


    class AppliedVH extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView titleTv;
        @BindView(R.id.sub_title)
        TextView subTitleTv;


        public AppliedVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
