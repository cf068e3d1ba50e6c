/*
 * Backs an address picker. updateAddresses loads a server list, optionally keeping only shipping
 * or only default shipping entries, and each row shows its name, formatted address, type label and
 * default badge. Tapping a row or its radio stores that address id as the session's last ship
 * address and redraws every row. Non-default rows get an overflow menu whose delete and
 * set-as-default actions call AccountService and report success through AddressActionListener.
 * Every bind reads the selection from the session manager, so it is shared with any other code
 * that uses the last ship address.
 */
package in.soltazo.dealer_connect.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.request.DeleteAddressRequest;
import in.soltazo.dealer_connect.rest.request.SetDefaultAddressRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.List;

import api.AccountService;

import kotlin.collections.CollectionsKt;

/**
 * Lists addresses against one selected id, the session's last ship address, where -1 means none.
 * addresses is what is shown; allAddresses keeps the full last input for default and type lookups.
 */
public class AddressRecyclerAdapter extends RecyclerView.Adapter<AddressRecyclerAdapter.AddressViewHolder> {

    /**
     * Rows actually drawn: a filtered copy of the last non-empty input when shippingOnly is true,
     * otherwise all of it.
     */
    private List<Address> addresses = new ArrayList<>(0);

    /**
     * Used for the delete and set-default requests, the confirmation dialog and the popup menu.
     */
    private Context context;

    private AddressActionListener listener;

    /**
     * Unfiltered last non-empty input; rows removed by a delete remain here.
     */
    private List<Address> allAddresses = new ArrayList<>(0);

    /**
     * Never reset to false. Until it is true, the first row bound claims the selection and
     * overrides any stored id.
     */
    private boolean selectionInitialized = false;

    public AddressRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Throughout this class, address type 0 is treated as billing and 1 as shipping, and isDefault
     * is an int flag where 1 means default.
     */
    private static Boolean isDefaultBillingAddress(Address address) {
        return address.getAddressType() == 0 && address.getIsDefault() == 1;
    }

    private static Boolean isBillingAddress(Address address) {
        return address.getAddressType() == 0;
    }

    /**
     * When shippingOnly is false, temporary shipping addresses do not match; when it is true, any
     * type-1 address does.
     */
    private static Boolean isShippingMatch(boolean shippingOnly, Address address) {
        if (shippingOnly) {
            return address.getAddressType() == 1;
        } else {
            return address.getAddressType() == 1 && !address.getIsTemp();
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.address_item, viewGroup, false);
        return new AddressViewHolder(root);
    }

    public List<Address> getAddressList() {
        return addresses;
    }

    /**
     * Searches only the shown rows. A stored id of -1, or one that was filtered out or deleted,
     * gives null.
     */
    public Address getSelectedAddress() {
        long id = DCApplication.getSessionManager().getLastShipAddress();

        if (id != -1 && addresses != null) {
            for (Address address : addresses) {
                if (address.getAddressId() == id) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * Prefers the first billing address flagged default and falls back to the first billing
     * address of any flag; shipping addresses are never returned. Example: for [shipping default,
     * billing, billing default] it returns the third. With empty input it returns null.
     */
    public Address findDefaultAddress() {
        if (allAddresses != null && allAddresses.size() > 0) {
            List<Address> addressList = CollectionsKt.filter(allAddresses, AddressRecyclerAdapter::isDefaultBillingAddress);
            if (!addressList.isEmpty()) {
                return addressList.get(0);
            } else {
                addressList = CollectionsKt.filter(allAddresses, AddressRecyclerAdapter::isBillingAddress);
                if (!addressList.isEmpty()) {
                    return addressList.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Indexes into allAddresses rather than the shown list, so when filtering is on the result may
     * not be a row position. It returns -1 when nothing matches.
     */
    public int indexOfAddressType(boolean shippingOnly) {
        return CollectionsKt.indexOfFirst(allAddresses, (address) -> isShippingMatch(shippingOnly, address));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder addressViewHolder, int i) {
        addressViewHolder.bind(addresses.get(i), i);
    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the shown row count. Null or empty input leaves both lists and the display unchanged
     * and returns the old count. Example: 3 billing and 2 shipping addresses with shippingOnly
     * true and defaultOnly false show 2 rows and return 2.
     */
    public int updateAddresses(List<Address> addresses, boolean shippingOnly, boolean defaultOnly) {
        if (addresses != null && addresses.size() > 0) {
            this.addresses.clear();

            allAddresses.clear();

            if (shippingOnly) {
                for (Address address : addresses) {
                    if (address.getAddressType() == 1) {
                        if (!defaultOnly || address.getIsDefault() == 1) {
                            // Finding the stored selection among the kept rows marks the selection
                            // as settled, so bind will not replace it with the first row.
                            if (address.getAddressId() == DCApplication.getSessionManager().getLastShipAddress()) {
                                selectionInitialized = true;
                            }
                            this.addresses.add(address);
                        }
                    }
                }
            } else {
                // defaultOnly has an effect only when shippingOnly is true.
                this.addresses.addAll(addresses);
            }
            allAddresses.addAll(addresses);
            notifyDataSetChanged();
        }
        return this.addresses.size();
    }

    public interface AddressActionListener {
        void onEditRequested(Address address);

        void onDefaultUpdated();

        void onAddressDeleted();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_layout)
        MaterialCardView cardView;

        @BindView(R.id.address_item_addressee_name)
        TextView addresseeName;

        @BindView(R.id.address_item_address_label)
        TextView addressLabel;

        @BindView(R.id.address_item_radio_button)
        RadioButton radioButton;

        @BindView(R.id.address_item_more_button)
        ImageView moreButton;

        @BindView(R.id.address_item_default_address_label)
        TextView defaultAddressLabel;

        @BindView(R.id.address_item_address_type_label)
        TextView addressTypeLabel;

        @BindColor(R.color.white)
        int whiteColor;

        @BindColor(R.color.quantum_grey100)
        int greyColor;

        @BindString(R.string.shipping_address)
        String shippingAddress;

        @BindString(R.string.billing_address)
        String billingAddress;

        @BindString(R.string.temporary_address)
        String temporaryAddress;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is the index captured when the row was bound, and the response handler removes
         * that index from the shown list.
         */
        private void sendDeleteRequest(int position, long addressId) {
            DeleteAddressRequest request = new DeleteAddressRequest();
            request.setAddressId(addressId);

            AccountService.deleteAddress(context, request, (v, r) -> onDeleteResponse(position, v, (GenericResponse) r));
        }

        private static void onDefaultLabelClicked(View view) {
            ToastUtils.showShortToast("Default Address");
        }

        /**
         * The stored id is written and then every row is redrawn, because each bind compares its
         * address against the stored id; this is how the old row loses its highlight.
         */
        private void onRadioClicked(Address address, View view) {
            DCApplication.getSessionManager().setLastShipAddress(address.getAddressId());
            notifyDataSetChanged();
        }

        /**
         * Tapping anywhere on the card has the same effect as tapping the radio.
         */
        private void onItemClicked(Address address, View view) {
            DCApplication.getSessionManager().setLastShipAddress(address.getAddressId());
            notifyDataSetChanged();
        }

        private void onMoreClicked(int position, Address address, View view) {
            // The radio's checked state at tap time tells the menu whether this row is the
            // selected one.
            showMoreMenu(position, view, address.getIsTemp(), radioButton.isChecked());
        }

        /**
         * On success the row leaves the shown list only; allAddresses still holds it, and the
         * global selection is cleared if the row was the checked one, so the next bind selects
         * the first row it draws. On failure this method changes nothing and shows nothing.
         */
        private void onDeleteResponse(int position, Pair<Integer, String> errorDetails, GenericResponse r) {
            if (errorDetails == null) {
                ToastUtils.showLongToast(r.getMessage());

                if (addresses.get(position).getAddressId() == DCApplication.getSessionManager().getLastShipAddress()) {
                    DCApplication.getSessionManager().setLastShipAddress(-1);
                }
                addresses.remove(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onAddressDeleted();
                }
            }
        }

        /**
         * The global selection is cleared only once the server confirms the delete.
         */
        private void onDeleteConfirmed(boolean hasSelectedAddress, int position, View dialogView, Dialog dialog) {
            sendDeleteRequest(position, addresses.get(position).getAddressId());
        }

        private static void onDeleteCancelled(View view, Dialog dialog) {
        }

        /**
         * Returns true for every item id, including unknown ones, so the click is always consumed.
         */
        private boolean onMenuItemSelected(int position, boolean hasSelectedAddress, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    // Only "Yes" reaches the server. The cancel callback does nothing, so the row
                    // and the selection are left untouched.
                    DCAlertDialogFragment.showCentered(context, 0,
                     "Delete",
                     "Are you sure you want to delete the address.",
                    "",
                     "Yes",
                     "No",
                     (view, dialog) -> onDeleteConfirmed(hasSelectedAddress, position, view, dialog),
                     (view, dialog) -> onDeleteCancelled(view, dialog));
                    break;
                case R.id.action_edit:
                    if (listener != null) {
                        listener.onEditRequested(addresses.get(position));
                    }
                    break;
                case R.id.action_set_as_default:
                    // Nothing changes locally here; the shown list reflects the new default only
                    // if the listener reloads it after onDefaultUpdated.
                    long addressId = addresses.get(position).getAddressId();
                    int addressType = addresses.get(position).getAddressType();

                    sendSetDefaultRequest(addressId, addressType);
                    break;
            }
            return true;
        }

        /**
         * Menu items are addressed by index in address_menu, not by id. Item 1 is always hidden,
         * and item 2 is hidden for temporary addresses. The catch keeps the menu showing if it has
         * fewer items than these indexes.
         */
        private void showMoreMenu(int position, View view, boolean isTemp, boolean hasSelectedAddress) {
            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.address_menu, popupMenu.getMenu());
            try {
                popupMenu.getMenu().getItem(1).setVisible(false);
                popupMenu.getMenu().getItem(2).setVisible(!isTemp);
            } catch (Exception e) {
                e.printStackTrace();
            }

            popupMenu.setOnMenuItemClickListener((item) ->
                    onMenuItemSelected(position, hasSelectedAddress, item));

            popupMenu.show();
        }

        public void bind(Address address, int position) {
            addresseeName.setText(address.getName());
            addressLabel.setText(TextHelper.buildAddressText(address, false));
            // The temporary flag takes precedence over type, so a temporary billing address is
            // labelled temporary.
            addressTypeLabel.setText(address.getIsTemp() ? temporaryAddress : address.getAddressType() == 0 ? billingAddress : shippingAddress);

            if (address.getIsDefault() == 1) {
                defaultAddressLabel.setVisibility(View.VISIBLE);
                defaultAddressLabel.setOnClickListener((view) -> onDefaultLabelClicked(view));
            } else {
                defaultAddressLabel.setVisibility(View.GONE);
            }

            // Binding can change the global selection: while no id is stored, or the selection is
            // not yet settled, the row being bound claims it. Example: with a stored id of -1 and
            // a first bound row of id 42, the stored id becomes 42 and later rows compare against
            // 42.
            if (DCApplication.getSessionManager().getLastShipAddress() == -1 || !selectionInitialized) {
                DCApplication.getSessionManager().setLastShipAddress(address.getAddressId());
                selectionInitialized = true;
            }

            if (address.getAddressId() == DCApplication.getSessionManager().getLastShipAddress()) {
                cardView.setCardBackgroundColor(greyColor);
                radioButton.setChecked(true);
            } else {
                cardView.setCardBackgroundColor(whiteColor);
                radioButton.setChecked(false);
            }

            radioButton.setOnClickListener((view) -> onRadioClicked(address, view));
            itemView.setOnClickListener((view) -> onItemClicked(address, view));

            // Default addresses get no overflow menu, so they cannot be deleted, edited or
            // re-defaulted from this list.
            if (address.getIsDefault() == 1) {
                moreButton.setVisibility(View.GONE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
                moreButton.setOnClickListener((view) -> onMoreClicked(position, address, view));
            }
        }
    }

    private void sendSetDefaultRequest(long addressId, int addressType) {
        SetDefaultAddressRequest request = new SetDefaultAddressRequest();
        request.setAddressId(addressId);
        request.setAddressType(addressType);

        AccountService.setDefaultAddress(context, request, (v, r) -> onDefaultSetResponse(v, (GenericResponse) r));
    }

    /**
     * A non-null errorDetails means the request failed, and that case produces no callback and no
     * message.
     */
    private void onDefaultSetResponse(Pair<Integer, String> errorDetails, GenericResponse r) {
        if (errorDetails == null) {
            if (listener != null) {
                listener.onDefaultUpdated();
            }
        }
    }
}
