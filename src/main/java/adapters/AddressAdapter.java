/*
 * Shows each address as a row with its name and formatted text, and keeps the chosen row as an
 * index into the current list. setAddresses swaps the list and clears the choice. A tap on a row's
 * card or radio button stores that row's position and redraws every row so that only it stays
 * checked. getSelectedAddress turns the index back into an Address.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AddressSelectionItemBinding;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.request.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of addresses: tapping a row checks its radio button and unchecks the others.
 * Nothing is selected until a row is tapped.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private List<Address> addresses = new ArrayList<>();
    /**
     * -1 means no row is chosen.
     */
    private int selectedPosition = -1;

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public Address getSelectedAddress() {
        // An index of -1, or one past the end of the list, returns null instead of throwing.
        return selectedPosition >= 0 && selectedPosition < addresses.size() ? addresses.get(selectedPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AddressSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.binding.addressTitle.setText(address.getName());
        holder.binding.addressSubTitle.setText(TextHelper.buildAddressText(address, false));
        holder.binding.addressRadioButton.setChecked(position == selectedPosition);
        // The position is read when the tap happens, not when the row is bound, so a row that has
        // moved still selects itself; RecyclerView.NO_POSITION (-1) would clear the choice.
        holder.binding.card.setOnClickListener(v -> select(holder.getAdapterPosition()));
        holder.binding.addressRadioButton.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        selectedPosition = position;
        // A full refresh is needed so the previously checked row is rebound and unchecks.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AddressSelectionItemBinding binding;

        ViewHolder(AddressSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
