/*
 * Shows connected distributors as a single-choice list of labels, tracking one selected index that
 * starts at 0. Each row is styled by whether it is selected and whether its distributor is active.
 * A click on a different row moves the selection, informs the listener and rebinds every row, so
 * the old and new rows restyle. Callers read the choice back through the two getters, or set it
 * with setSelection.
 */
package in.soltazo.dealer_connect.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.OnPositionSelectedListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;

import java.util.ArrayList;
import java.util.List;

public class SelectDistAdapter extends RecyclerView.Adapter<SelectDistAdapter.SelectDistVH> {
    private ArrayList<ConnectedDistributor> items = new ArrayList<>();
    private int selectedPosition = 0;
    private OnPositionSelectedListener listener;

    public String getSelectedFirmName() {
        // Guards against an empty list or an index set out of range. For example, with 3 items and
        // a selection of 5, the getter returns "" instead of throwing.
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition).getFirmName();
        }
        return "";
    }
    public String getSelectedDistId() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return String.valueOf(items.get(selectedPosition).getDistID());
        }
        return "";
    }
    @Override
    public SelectDistVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_attr, parent, false);
        return new SelectDistVH(view);
    }

    @Override
    public void onBindViewHolder(SelectDistVH holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the index without a range check or a notify, so visible rows keep their old styling
     * until they are bound again.
     */
    public void setSelection(int position) {
        selectedPosition = position;
    }

    public void setItems(List<ConnectedDistributor> orderItems) {
        // A null or empty list is ignored and the previous items stay. selectedPosition is not
        // reset, so after a shorter list it may point past the end, and the getters then return
        // "".
        if (orderItems != null && orderItems.size() > 0) {
            items.clear();
            items.addAll(orderItems);
            notifyDataSetChanged();
        }
    }

    public class SelectDistVH extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_item_value_label)
        TextView attributeLabel;

        @BindDrawable(R.drawable.inactive_round_stroke_bg_filled)
        Drawable selectedInactiveDrawable;
        @BindDrawable(R.drawable.color_primary_round_stroke_bg)
        Drawable selectedDrawable;
        @BindDrawable(R.drawable.grey_round_stroke_bg)
        Drawable nonSelectedDrawable;
        @BindDrawable(R.drawable.inactive_round_stroke_bg)
        Drawable nonSelectedInactiveDrawable;

        public SelectDistVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(ConnectedDistributor connectedDistributor, int position) {
            attributeLabel.setText(connectedDistributor.getFirmName());
            // Selected rows get white text on a primary stroke if active, or on a filled inactive
            // background if not. Unselected rows get gunmetal text on grey if active, or red text
            // on the inactive stroke if not.
            if (selectedPosition == position) {
                if (connectedDistributor.isActive()) {
                    attributeLabel.setBackground(selectedDrawable);
                } else {
                    attributeLabel.setBackground(selectedInactiveDrawable);
                }
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
            } else {
                if (connectedDistributor.isActive()) {
                    attributeLabel.setBackground(nonSelectedDrawable);
                    attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.gunmetal));
                } else {
                    attributeLabel.setBackground(nonSelectedInactiveDrawable);
                    attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.red_palette));
                }

            }

            // The click handler is reinstalled on every bind so it captures this row's current
            // position.
            itemView.setOnClickListener(v -> onItemClicked(position, v));
        }

        private void onItemClicked(int position, View v) {
            // Clicking the row that is already selected does nothing, so a selection can't be
            // cleared by tapping it.
            if (selectedPosition != position) {
                selectedPosition = position;
                if (listener != null) {
                    // The index is updated before the callback, so the getters called inside the
                    // listener already return the new choice.
                    listener.onPositionSelected(position);
                }
                notifyDataSetChanged();
            }
        }
    }
}
