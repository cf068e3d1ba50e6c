/*
 * Shows one of two selectable lists inside a FrameLayout: delivery addresses or pickup depots. The
 * view model's current page picks the list, with 0 for delivery and 1 for pickup. Each list is
 * fetched through AccountService, sorted, handed to its adapter, and then swapped with an
 * empty-state label when nothing is returned. Clicks are routed into handleClickEvent, which
 * switches tabs, opens the create-address screen, or moves to the order summary with the chosen
 * address or depot. The getTotalPages value goes along on every navigation. Cart data observed
 * from the view model fills pickupList, and place-order does nothing while that list is empty.
 */
package in.soltazo.dealer_connect.main.address.select_address.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountService;

import app.util3.GlobalState;
import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cart.CartViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dealer.address.FragmentDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.AddressRecyclerAdapter;
import in.soltazo.dealer_connect.adapter.PickupAddressAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.request.GetAddressRequest;
import in.soltazo.dealer_connect.rest.response.DepoResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.navigation.Navigation;

public class AddressView extends FrameLayout {

    private final CartViewModel viewModel;

    @BindView(R.id.address_empty_label)
    TextView emptyLabel;
    @BindView(R.id.delivery_text)
    TextView deliveryLabel;
    @BindView(R.id.pickup_text)
    TextView pickupLabel;
    @BindView(R.id.transport_select_layout)
    LinearLayout transportSelectLayout;
    @BindView(R.id.address_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.depo_recycler_view)
    RecyclerView recyclerViewDepo;
    @BindView(R.id.address_place_order_button)
    Button placeOrderButton;
    @BindView(R.id.address_new_button)
    FloatingActionButton addAddressButton;
    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;

    /**
     * Field initializers run after super(context) has returned, so getContext() already yields the
     * constructor's context here.
     */
    private AddressRecyclerAdapter addressAdapter = new AddressRecyclerAdapter(getContext());
    private PickupAddressAdapter pickupAdapter = new PickupAddressAdapter(getContext());

    /**
     * Raw list refilled from the observed cart entries. The place-order branch checks only that it
     * is non-empty, not what it contains.
     */
    private List pickupList = new ArrayList();

    public AddressView(Context context, CartViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // Inflation must come before ButterKnife.bind, and binding before the setup calls, because
        // the setup calls use the bound views.
        View.inflate(context, R.layout.fragment_address, this);
        ButterKnife.bind(this, this);
        setupAddressRecycler();
        setupDepoRecycler();
        updateModeVisibility();
        // Restores the tab kept in the view model. Page 1 opens on pickup; any other value opens
        // on delivery and fetches addresses.
        if (viewModel.getCurrentPage() == 1) {
            highlightTab(false);
            fetchDepos();
        } else {
            highlightTab(true);
            fetchAddresses();
        }
        // The transport selector appears only when GlobalState.isUpdating is set, a login response
        // exists, and that response enables the transport module.
        if (GlobalState.isUpdating && DCApplication.getSessionManager().getLoginResponse() != null && DCApplication.getSessionManager().getLoginResponse().showTransportModule()) {
            transportSelectLayout.setVisibility(VISIBLE);
        } else {
            transportSelectLayout.setVisibility(GONE);
        }

        if (viewModel.isLoading()) {
            addAddressButton.hide();
        } else {
            addAddressButton.show();
        }
    }

    private void onAddressesFetched(Pair<Integer, String> error, GenericResponse<List<Address>> response) {
        if (error == null) {
            updateAddressList(response.getData());
        } else {
            updateAddressList(null);
        }
    }

    /**
     * On success the response's data list is passed on unchanged, and a null data list gets the
     * same empty treatment as an error.
     */
    private void onDepoFetched(Pair<Integer, String> error, GenericResponse<List<DepoResponse>> response) {
        if (error == null) {
            updateDepoList(response.getData());
        } else {
            // A failed depot fetch is treated as an empty depot list, so the pickup prompt appears.
            updateDepoList(null);
        }
    }


    /**
     * When either side is temporary, non-temporary addresses sort first. Boolean.compare(false,
     * true) is -1, so a non-temporary lhs precedes a temporary rhs. Two temporary addresses
     * compare equal and keep their order. Otherwise the address with the larger isDefault value
     * comes first: lhs 1, rhs 0 gives 0 - 1 = -1, so lhs leads.
     */
    private static int compareAddresses(Address lhs, Address rhs) {
        if (rhs.getIsTemp() || lhs.getIsTemp()) {
            // sort non temp to top
            return Boolean.compare(lhs.getIsTemp(), rhs.getIsTemp());
        }
        return rhs.getIsDefault() - lhs.getIsDefault();
    }

    private void setPickupAddresses(List addressList) {
        pickupList.clear();
        pickupList.addAll(addressList);
    }

    /**
     * A null list, an empty list, and an adapter that reports zero shown addresses all produce the
     * same empty-state message.
     */
    private void updateAddressList(List<Address> addressList) {
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        if (addressList.size() > 0) {
            // Sorts the fetched list in place. Collections.sort is stable, so ties keep the order
            // the server sent.
            Collections.sort(addressList, (lhs, rhs) -> compareAddresses(lhs, rhs));
            // The adapter's return value, not the list size, decides the empty state, because the
            // adapter may show fewer items than it is given.
            int noOfAddresses = addressAdapter.updateAddresses(addressList, true, viewModel.isLoading());
            if (noOfAddresses == 0) {
                updateEmptyState(true, "Please add a shipping address.");
            } else {
                updateEmptyState(false, "");
            }
        } else {
            updateEmptyState(true, "Please add a shipping address.");
        }
    }

    private void updateDepoList(List<DepoResponse> depoList) {
        if (depoList != null && depoList.size() > 0) {
            // Depots with the larger isDefault value come first, and equal values keep their
            // fetched order.
            Collections.sort(depoList, new Comparator<DepoResponse>() {
                @Override
                public int compare(DepoResponse lhs, DepoResponse rhs) {

                    return rhs.getIsDefault() - lhs.getIsDefault();
                }
            });

            // As with addresses, the count the adapter reports decides whether the empty label or
            // the list is shown.
            int noOfAddresses = pickupAdapter.setItems(depoList, true);
            if (noOfAddresses == 0) {
                updateEmptyState(true, "Please add a pickupAddress address.");
            } else {
                updateEmptyState(false, "");
            }
        } else {
            updateEmptyState(true, "Please add a pickup address.");
        }
    }

    private void setupDepoRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerViewDepo.setLayoutManager(linearLayoutManager);
        recyclerViewDepo.setHasFixedSize(true);
        recyclerViewDepo.setNestedScrollingEnabled(false);
        recyclerViewDepo.setAdapter(pickupAdapter);
    }

    private void setupAddressRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(addressAdapter);
        // After each edit, default change or delete in the list, the adapter reports back here.
        addressAdapter.setListener(new AddressRecyclerAdapter.AddressActionListener() {
            @Override
            public void onEditRequested(Address address) {
                try {
                    // Opens create-address with the address being edited, along with the default
                    // address's id and text. Any exception thrown while building these arguments
                    // or navigating is printed and the tap does nothing.
                    Navigation.findNavController(recyclerView).navigate(FragmentDirections.toCreateAddressAction(viewModel.getTotalPages(), (int) addressAdapter.findDefaultAddress().getAddressId(), TextHelper.buildAddressText(addressAdapter.findDefaultAddress(), true)).setAddress(address));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDefaultUpdated() {
                // Refetches so the list is sorted again with the new default at the top.
                fetchAddresses();
            }

            @Override
            public void onAddressDeleted() {
                // Only the empty case is handled here. A non-empty list after a delete keeps
                // whatever is currently displayed.
                if (addressAdapter.getAddressList() == null || addressAdapter.getAddressList().size() == 0) {
                    updateEmptyState(true, "Please add a shipping address.");
                }
            }
        });
    }

    /**
     * Both recyclers and the place-order button are toggled together, whichever tab is active. A
     * false value therefore makes the depot and address lists visible at once.
     */
    private void updateEmptyState(boolean show, String message) {
        if (show) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(message);
            recyclerView.setVisibility(GONE);
            recyclerViewDepo.setVisibility(GONE);
            placeOrderButton.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            recyclerViewDepo.setVisibility(VISIBLE);
            placeOrderButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Only page 0 counts as delivery here; every other page shows the depot list and hides the add
     * button.
     */
    private void updateModeVisibility() {
        if (viewModel.getCurrentPage() == 0) {
            recyclerView.setVisibility(VISIBLE);
            recyclerViewDepo.setVisibility(GONE);
            addAddressButton.show();
        } else {
            recyclerViewDepo.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            addAddressButton.hide();
        }
    }


    @OnClick({R.id.delivery_text, R.id.pickup_text, R.id.address_place_order_button, R.id.address_new_button})
    void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.address_new_button:
                int noOfContinualAddresses = DCApplication.getSessionManager().getMaxShippingAddress2();
                // Compares the adapter's index for address type false against the session limit.
                // With a limit of 3 and an index of 3, the limit counts as reached and that flag
                // travels to the create screen.
                final boolean reachedContinualLimit = addressAdapter.indexOfAddressType(false) >= noOfContinualAddresses;

                // A limit of zero blocks creation outright with an error dialog instead of
                // navigating.
                if (noOfContinualAddresses == 0) {
                    showErrorDialog(getContext(), "Can not create shipping address.\nContact administrator for help.");
                } else {
                    try {
                        Navigation.findNavController(view).navigate(FragmentDirections.toCreateAddressAction(viewModel.getTotalPages(), (int) addressAdapter.findDefaultAddress().getAddressId(), TextHelper.buildAddressText(addressAdapter.findDefaultAddress(), true)).setLimitReached(reachedContinualLimit));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.address_place_order_button:
                // Place-order does nothing until observed cart data has filled pickupList.
                if (pickupList != null && pickupList.size() > 0) {
                    DepoResponse selectedAddress;
                    // On the delivery tab the order carries the selected shipping address plus a
                    // depot id of 0 and empty depot text. A missing selection only shows a toast.
                    if (viewModel.getCurrentPage() == 0) {
                        Address orderShippingAddress = addressAdapter.getSelectedAddress();
                        if (orderShippingAddress != null) {
                            try {
                                Navigation.findNavController(view).navigate(FragmentDirections.toOrderSummaryAction((int) orderShippingAddress.getAddressId(), TextHelper.buildAddressText(orderShippingAddress, true), (int) addressAdapter.findDefaultAddress().getAddressId(), TextHelper.buildAddressText(addressAdapter.findDefaultAddress(), true), 0, "", viewModel.getTotalPages()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShortToast("Select any address to continue");
                        }
                    } else if ((selectedAddress = pickupAdapter.getSelectedDepo()) != null) {
                        try {
                            Navigation.findNavController(view).navigate(FragmentDirections.toOrderSummaryAction(0, "", (int) addressAdapter.findDefaultAddress().getAddressId(), TextHelper.buildAddressText(addressAdapter.findDefaultAddress(), true), (int) selectedAddress.getId(), selectedAddress.getFullAddress(), viewModel.getTotalPages()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.delivery_text:
                viewModel.setCurrentPage(0);
                highlightTab(true);
                fetchAddresses();
                break;
            case R.id.pickup_text:
                viewModel.setCurrentPage(1);
                highlightTab(false);
                fetchDepos();
                break;
        }
    }

    /**
     * The selected tab gets the tinted rounded background with white text. The other loses its
     * background and uses gunmetal text.
     */
    public void highlightTab(boolean isDelivery) {
        if (isDelivery) {
            deliveryLabel.setBackground(ImageUtils.getTintedDrawable(getContext(), R.drawable.grey_bg_curve, R.color.colorPrimary));
            pickupLabel.setBackground(null);
            deliveryLabel.setTextColor(getContext().getResources().getColor(R.color.white));
            pickupLabel.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
        } else {
            pickupLabel.setBackground(ImageUtils.getTintedDrawable(getContext(), R.drawable.grey_bg_curve, R.color.colorPrimary));
            deliveryLabel.setBackground(null);
            pickupLabel.setTextColor(getContext().getResources().getColor(R.color.white));
            deliveryLabel.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
        }
    }

    public void fetchAddresses() {
        if (viewModel != null) {
            GetAddressRequest getAddressRequest = new GetAddressRequest();
            // Requests the filtered address list, and adds the last sync time as an include id
            // only when it is positive.
            getAddressRequest.setShowAll(false);
            long lastSyncTime = GlobalState.lastSyncTime;
            if (lastSyncTime > 0) {
                getAddressRequest.setIncludeId(lastSyncTime);
            }
            // The raw response is cast to GenericResponse before it is handed to
            // onAddressesFetched.
            AccountService.fetchAddress(getContext(), getAddressRequest, true, (error, response) -> onAddressesFetched(error, (GenericResponse) response));
        }
    }

    public void fetchDepos() {
        AccountService.fetchAddresses(getContext(), (error, response) -> onDepoFetched(error, (GenericResponse) response));
    }


    public void showErrorDialog(Context context, String errorMessage) {
        // Shows a centered dialog whose single Ok button runs onErrorDialogAction, which does
        // nothing beyond closing.
        DCAlertDialogFragment.showCentered(context, 0, "Error", errorMessage, null, "Ok", null, (view, dialog) -> onErrorDialogAction(view, dialog), null);
    }

    private static void onErrorDialogAction(View view, Dialog dialog) {
        // no action needed on confirm
    }

    public void observeAddresses() {
        // Without a login response there is no client id, so no observer is registered and
        // pickupList stays empty.
        if (DCApplication.getSessionManager().getLoginResponse() != null) {
            String clientId = DCApplication.getSessionManager().getLoginResponse().getClientUUID();
            // Observes with the hosting activity as lifecycle owner, so the context must be an
            // AppCompatActivity or this cast throws. Each emission replaces pickupList's contents.
            viewModel.getCartData(clientId).observe((AppCompatActivity) getContext(), cartEntities -> {

                setPickupAddresses((List) cartEntities);

            });
        }
    }
}
