/*
 * Hosts the default catalogue screen. It reads the partner flag, id and key from the navigation
 * arguments in onCreate and passes them into a StatusViewModel scoped to this fragment. It then
 * returns a DefaultCatalogueView that is built once and reused. onAttach must run before
 * onCreateView, because the stored context is what the view is built with.
 */
package in.soltazo.dealer_connect.main.catalogue.default_cat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.navigation4.LimeCatalogueFragmentArgs;
import app.base.BaseMainFragment;
import in.soltazo.dealer_connect.main.catalogue.default_cat.mvvm.DefaultCatalogueView;
import viewmodels2.StatusViewModel;

public class DefaultCatalogueFragment extends BaseMainFragment {
    private Context context;
    private boolean showBackButton = false;
    private String partnerKey = "";
    private int partnerId = 0;
    private StatusViewModel viewModel;
    private DefaultCatalogueView catalogueView;

    public DefaultCatalogueFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Without arguments all three fields keep their defaults: not a partner, id 0, empty
            // key.
            showBackButton = LimeCatalogueFragmentArgs.fromBundle(getArguments()).isPartner();
            partnerId = LimeCatalogueFragmentArgs.fromBundle(getArguments()).getPartnerId();
            partnerKey = LimeCatalogueFragmentArgs.fromBundle(getArguments()).getPartnerKey();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first three flags are the inverse of the partner flag, so a partner session passes
        // false for each of them.
        updateMainActivityUi(!showBackButton, !showBackButton, !showBackButton, false, false);
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(StatusViewModel.class);
        }
        // Runs on every view creation and before the view is built, because the view's constructor
        // reads isEnabled to decide on distributor handling.
        viewModel.update(showBackButton, partnerId, partnerKey);
        // The view is cached, so a second onCreateView returns the same instance and its
        // constructor does not run again, which means no fresh category load.
        if (catalogueView == null) {
            catalogueView = new DefaultCatalogueView(context, viewModel);
        }

        return catalogueView;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Repeats the same UI update whenever the menu is prepared.
        updateMainActivityUi(!showBackButton, !showBackButton, !showBackButton, false, false);
    }
}
