/*
 * Shows performance volume rows as a three-column list, where a header entry renders the column
 * titles. setItems copies a new list in and redraws every row. onBindViewHolder goes through
 * bindItem to PerfVolumeVH.bind, which chooses header or data text for the unit, volume and count
 * columns.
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
import in.soltazo.dealer_connect.models.PerfVolumeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PerfVolumeAdapter extends RecyclerView.Adapter<PerfVolumeAdapter.PerfVolumeVH> {

    /**
     * Owned by the adapter and changed only through setItems, which copies the caller's elements
     * in.
     */
    private ArrayList<PerfVolumeModel> items = new ArrayList<>();

    public void bindItem(PerfVolumeVH holder, int position) {
        // The position indexes the list directly, so it must be below getItemCount.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public PerfVolumeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.perf_volume_item, parent, false);
        return new PerfVolumeVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PerfVolumeVH holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PerfVolumeModel> items){
        // A null list is ignored and the current rows stay.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class PerfVolumeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_unit)
        TextView itemUnit;

        @BindView(R.id.item_perf_volume)
        TextView itemPerfVolume;

        @BindView(R.id.item_count)
        TextView itemCount;

        public PerfVolumeVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PerfVolumeModel item) {
            // Header entries show fixed titles instead of item values. Both branches clear the
            // unit and volume backgrounds, so a recycled holder never keeps a background there.
            if (item.isHeader()) {
                itemUnit.setText("Unit");
                itemPerfVolume.setText("Volume");
                itemCount.setText("Item Count");
                itemUnit.setBackground(null);
                itemPerfVolume.setBackground(null);
            } else {
                itemUnit.setText(item.getPerfValueUnit());
                itemPerfVolume.setText(item.getPerfValueText());
                // The count is formatted with the default locale, so its digits follow the
                // device's locale.
                itemCount.setText(String.format(Locale.getDefault(),"%d", item.getPerfItemCount()));
                itemUnit.setBackground(null);
                itemPerfVolume.setBackground(null);
            }

        }
    }
}
