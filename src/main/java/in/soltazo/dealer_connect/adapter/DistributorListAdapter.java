/*
 * RecyclerView adapter that shows a single-choice list of connected distributors and remembers the
 * user's pick by distributor id. setDistributors replaces the rows and the selected id,
 * onCreateViewHolder inflates a row, and onBindViewHolder hands that row's distributor to the
 * holder. The holder fills in the texts, checks its radio button when the ids match, and wires the
 * clicks. A click on the row or on its radio button stores that id and redraws every row, so the
 * old choice gets unchecked. getSelectedDistributor looks the stored id up among the current rows.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DistributorListAdapter extends RecyclerView.Adapter {
    /**
     * -1 means nothing is chosen; getSelectedDistributor treats any negative id as no selection.
     */
    private int selectedId = -1;
    private ArrayList items = new ArrayList();

    public ConnectedDistributor getSelectedDistributor() {
        // Returns the first row whose id matches, or null when none does, for example a stored id
        // 7 after the list was replaced with rows that lack it.
        if (this.selectedId >= 0) {
            Iterator iter = this.items.iterator();
            while (iter.hasNext()) {
                ConnectedDistributor item = (ConnectedDistributor) iter.next();
                int distId = item.getDistID();
                if (distId == this.selectedId) {
                    return item;
                }
            }
        }
        return null;
    }

    public void bindDistributor(DistributorAdapterVH holder, int position) {
        ConnectedDistributor distributor = (ConnectedDistributor) this.items.get(position);
        holder.bind(distributor);
    }

    @Override
    public DistributorAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dist_spinner_item, parent, false);
        DistributorAdapterVH holder = new DistributorAdapterVH(itemView);
        return holder;
    }

    public void setDistributors(List dist, int selId) {
        this.selectedId = selId;
        // A null list keeps the old rows and skips the redraw, but the new selected id is still
        // stored above.
        if (dist != null) {
            this.items.clear();
            this.items.addAll(dist);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder distributorAdapterVH, int n) {
        this.bindDistributor((DistributorAdapterVH) distributorAdapterVH, n);
    }

    class DistributorAdapterVH extends RecyclerView.ViewHolder {

        @BindView(R.id.desc)
        TextView desc;

        @BindView(R.id.radio_button)
        RadioButton radioButton;

        @BindView(R.id.title)
        TextView title;

        public DistributorAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onRadioClick(ConnectedDistributor distributor, View view) {
            selectedId = distributor.getDistID();
            // A full redraw is needed because the previously checked row is not tracked, so only
            // rebinding every row can clear its check.
            notifyDataSetChanged();
        }

        private void onItemClick(ConnectedDistributor distributor, View view) {
            selectedId = distributor.getDistID();
            notifyDataSetChanged();
        }

        public void bind(ConnectedDistributor distributor) {
            title.setText(distributor.getFirmName());
            desc.setText(String.format("%s\n%s", distributor.getOwnerName(), distributor.getMobile()));

            // Set on every bind because holders are reused; without it a recycled row would keep
            // the check state of the row it last showed.
            radioButton.setChecked(selectedId == distributor.getDistID());
            radioButton.setOnClickListener((View v) -> onRadioClick(distributor, v));

            itemView.setOnClickListener((View v) -> onItemClick(distributor, v));
        }
    }
}
