/*
 * Runs the screen that creates or edits an address. It reads an optional address from the
 * navigation arguments, builds a NewAddressView with a fragment-scoped view model, and pre-fills
 * the form when an address was passed. It hides four toolbar items. Each time it resumes, it hands
 * any location left in GlobalState by the map picker to the view, then clears that state. onAttach
 * must store the context before onCreateView, and onCreate must read the address first.
 */
package in.soltazo.dealer_connect.main.address.new_address;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.address.NewAddressFragmentArgs;
import app.viewmodels.PlaceholderViewModel;
import app.util3.AppLogger;
import app.util3.GlobalState;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.address.new_address.mvvm.NewAddressView;
import in.soltazo.dealer_connect.rest.request.Address;

public class NewAddressFragment extends Fragment {
    private NewAddressView addressView;
    /**
     * Saved in onAttach because onCreateView passes it to the NewAddressView constructor.
     */
    private Context context;
    private PlaceholderViewModel viewModel;
    private Address address;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, address stays null, so the view stays in create mode.
        if (this.getArguments() != null) {
            this.address = NewAddressFragmentArgs.fromBundle(this.getArguments()).getAddress();
        }

        // Without this call, onPrepareOptionsMenu is never invoked and the toolbar items stay
        // visible.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        this.viewModel = ViewModelProviders.of(this).get(PlaceholderViewModel.class);
        this.addressView = new NewAddressView(this.context, this.viewModel);
        if (this.address != null) {
            this.addressView.fillForm(this.address);
        }

        return this.addressView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Assumes the host menu contains all four ids, because findItem returns null for a missing
        // id and setVisible would then throw.
        MenuItem nf = menu.findItem(R.id.notificationFragment);
        MenuItem cf = menu.findItem(R.id.cartFragment);
        MenuItem spf = menu.findItem(R.id.searchProductFragment);
        MenuItem fpf = menu.findItem(R.id.favouriteProductFragment);
        nf.setVisible(false);
        cf.setVisible(false);
        spf.setVisible(false);
        fpf.setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map picker returns its result through static GlobalState fields, and a non-null
        // currentLocation signals that a result is waiting.
        if (GlobalState.currentLocation != null) {
            AppLogger.logInfo("NewAddressFragment", "GEO_LOCATION_ADDRESS : " + GlobalState.selectedId);
            AppLogger.logInfo("NewAddressFragment", "GEO_LOCATION_ADDRESS : " + GlobalState.currentLocation);
            NewAddressView view = this.addressView;
            String locationAddress = GlobalState.selectedId;
            // A missing selectedId becomes "", so the view always gets non-null location text.
            if (locationAddress == null) {
                locationAddress = "";
            }

            view.onLocationSelected(locationAddress, GlobalState.currentLocation);
            // Clearing both fields consumes the result once; otherwise every later resume would
            // apply the same location again.
            GlobalState.selectedId = null;
            GlobalState.currentLocation = null;
        }
    }
}
