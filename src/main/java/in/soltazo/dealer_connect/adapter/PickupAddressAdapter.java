/*
 * Shows a list of pickup depots as cards of which one can be chosen, and reports the chosen depot
 * to callers. setItems replaces the contents and onCreateViewHolder inflates a depot card. Each
 * holder's bind fills in the name and address, then paints its card by comparing its own position
 * with the index stored in the session manager. A radio click stores the new index and rebinds
 * every row.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.DepoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists pickup depots as single-choice cards. The selected index is kept in the session (as its
 * last depot address), not in this adapter, so every holder reads and writes that shared value.
 */
public class PickupAddressAdapter extends RecyclerView.Adapter {

    private List items = new ArrayList(0);

    private Context context;


    public PickupAddressAdapter(Context context) { this.context = context; }

    /**
     * Reads the stored index and maps it to a depot. Returns null when nothing is stored (-1) or
     * when the index lies past the current list, e.g. a stored index of 4 with three depots
     * loaded.
     */
    public DepoResponse getSelectedDepo() {
        long pos = DCApplication.getSessionManager().getLastDepoAddress();
        if (pos != -1 && pos < items.size()) {
            return (DepoResponse) items.get((int) pos);
        }
        return null;
    }

    /**
     * Null or empty input leaves the current depots in place and skips the refresh; any other list
     * replaces them whole. Returns the resulting count either way.
     */
    public int setItems(List items, boolean clear) {
        if (items != null && items.size() > 0) {

            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();
        }
        return this.items.size();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DepoVH) holder).bind((DepoResponse) items.get((holder.getAdapterPosition())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.depo_item, parent, false);

        return new DepoVH(view);
    }

    public class DepoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.card_layout)
        MaterialCardView cardView;

        @BindView(R.id.depo_name)
        TextView depoName;

        @BindView(R.id.depo_address)
        TextView depoAddress;

        @BindView(R.id.depo_radio_button)
        RadioButton radioButton;

        @BindColor(R.color.white)
        int whiteColor;

        @BindColor(R.color.quantum_grey100)
        int greyColor;

        public DepoVH(View itemView) {
           super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores this row's position and rebinds all rows, so the card that was checked before is
         * redrawn white and unchecked. For example, choosing row 2 of five repaints row 2 grey and
         * checked, and the other four white.
         */
        private void onRadioClick(View view) {

            DCApplication.getSessionManager().setLastDepoAddress(getAdapterPosition());
            notifyDataSetChanged();
        }

        public void bind(DepoResponse depoResponse) {
            depoName.setText(depoResponse.getDepoName());
            // Address and zip code go on two lines of the same label.
            depoAddress.setText(String.format("%s\n%s", depoResponse.getDepoAddr(), depoResponse.getDepoZip()));

            // With no selection yet, the first bound item becomes the selected one
            if (DCApplication.getSessionManager().getLastDepoAddress() == -1)
                DCApplication.getSessionManager().setLastDepoAddress(getAdapterPosition());

            if (getAdapterPosition() == DCApplication.getSessionManager().getLastDepoAddress()) {
                this.cardView.setCardBackgroundColor(greyColor);
                radioButton.setChecked(true);
            } else {
                this.cardView.setCardBackgroundColor(whiteColor);
                radioButton.setChecked(false);
            }
            // The listener is set again on each bind because recycled holders move between
            // positions. The click reads the adapter position at click time, not the position seen
            // when the row was bound.
            radioButton.setOnClickListener(view -> onRadioClick(view));
        }
    }

}
