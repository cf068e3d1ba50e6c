/*
 * Hosts the address-selection screen. It reads two navigation arguments, stores them in a
 * CartViewModel scoped to this fragment, and returns an AddressView built on that model as its
 * whole content view. It also starts that view observing cart data.
 */
package in.soltazo.dealer_connect.main.address.select_address;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;

import cart.CartViewModel;

import dealer.address.AddressFragmentArgs;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.address.select_address.mvvm.AddressView;

import in.soltazo.dealer_connect.dao.CartRepository;

public class AddressFragment extends BaseMainFragment {

    private Context context;
    private CartViewModel viewModel;
    /**
     * Read from the restritSiteOrder argument and handed to the model through setLoading.
     * AddressView reads it back through isLoading to hide the add-address button and to configure
     * its address adapter.
     */
    private boolean cartMode = false;
    /**
     * Read from the distId argument and stored through setTotalPages. AddressView reads it back
     * through getTotalPages as the first argument of each navigation action it builds.
     */
    private int addressId = 0;
    private AddressView addressView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            cartMode = AddressFragmentArgs.fromBundle(getArguments()).getRestritSiteOrder();
            addressId = AddressFragmentArgs.fromBundle(getArguments()).getDistId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is configured once per fragment instance, so a recreated view reuses the
        // arguments copied in on first creation.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            viewModel.setRepository(new CartRepository(DCApplication.getDatabase().cartDao()));
            viewModel.setLoading(cartMode);
            viewModel.setTotalPages(addressId);
        }
        addressView = new AddressView(context, viewModel);
        addressView.observeAddresses();
        return addressView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
