/*
 * Shows a partner's account details. onCreate reads the PartnerProfileData passed through the
 * navigation arguments, and onCreateView hands it to a PartnerProfileViewModel and builds a
 * PartnerAccountDetailView around that view model. The view is created with the context saved in
 * onAttach, so onAttach must run before onCreateView, which the fragment lifecycle ensures.
 */
package in.soltazo.dealer_connect.main.partners.transaction.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.profile.PartnerProfileViewModel;

import in.soltazo.dealer_connect.main.partners.transaction.account.mvvm.PartnerAccountDetailView;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerProfileData;

import partneraccount.PartnerAccountDetailFragmentArgs;

public class PartnerAccountDetailFragment extends BaseMainFragment {

    private Context context;
    private PartnerAccountDetailView accountView;
    private PartnerProfileData partnerDetails;
    private PartnerProfileViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments, partnerDetails stays null and is passed to the view model as null.
        if (getArguments() != null) {
            partnerDetails = PartnerAccountDetailFragmentArgs.fromBundle(getArguments()).getPartnerDetails();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The view and view model are built once and reused when the fragment's view is created
        // again. The profile is therefore bound only on first creation, and a later change to
        // partnerDetails would not reach the screen.
        if (accountView == null || viewModel == null) {
            // ViewModelProviders.of(this) scopes the view model to this fragment.
            viewModel = ViewModelProviders.of(this).get(PartnerProfileViewModel.class);
            viewModel.setProfileData(partnerDetails);
            accountView = new PartnerAccountDetailView(context, viewModel);
        }
        return accountView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the options menu is prepared, so the main activity UI is set with these
        // five flags whenever this screen's menu is shown.
        super.updateMainActivityUi(false, false, false, false, false);
    }
}
