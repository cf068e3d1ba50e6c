/*
 * Hosts the profile screen by building a ProfileView around a fragment-scoped BaseViewModel and
 * returning it as the fragment's view. The fragment also adds a settings menu item, shown only
 * when the stored login response enables the product module, and selecting it navigates to the
 * settings destination. The NavController is found from the ProfileView. Each time the menu is
 * prepared, the main activity's UI is updated with all flags false.
 */
package in.soltazo.dealer_connect.main.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.navigation.ProfileFragmentDirections;

import viewmodels.BaseViewModel;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.profile.mvvm.ProfileView;

import androidx.navigation.Navigation;

import app.base.BaseMainFragment;

public class ProfileFragment extends BaseMainFragment {

    private BaseViewModel viewModel;
    private Context context;
    /**
     * Read from the session when the fragment instance is constructed, so a later change to the
     * login response is not reflected until a new fragment is created.
     */
    private boolean productModuleEnabled = DCApplication.getSessionManager().getLoginResponse().showProductModule();
    private ProfileView profileView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because onCreateView builds the ProfileView with it, and onAttach runs before
        // onCreateView.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, none of the options-menu callbacks below are invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings_menu, menu);
        menu.findItem(R.id.settings_menu).setVisible(productModuleEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);

        profileView = new ProfileView(context, viewModel);

        return profileView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings_menu) {
            try {
                // The controller is looked up from the ProfileView, so it must already be
                // attached. Any navigation exception is printed and swallowed, and the tap then
                // does nothing.
                Navigation.findNavController(profileView).navigate(ProfileFragmentDirections.toSettingsFragment());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The superclass result is returned even after navigating, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu preparation, and the superclass onPrepareOptionsMenu is not called.
        super.updateMainActivityUi(false, false, false, false, false);
    }
}
