/*
 * Hosts the lime catalogue screen. It reads the partner flag, id and key from navigation arguments
 * and passes them to a fragment-scoped LimeCatalogueViewModel through setParams. It then returns a
 * LimeCatalogueView that is built once. On later view creations it reuses that view and asks the
 * view model to refresh, which invalidates the current data source if one exists. onAttach
 * supplies the context used to build the view.
 */
package in.soltazo.dealer_connect.main.catalogue.lime;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.navigation4.LimeCatalogueFragmentArgs;
import in.soltazo.dealer_connect.main.catalogue.lime.mvvm.LimeCatalogueView;
import in.soltazo.dealer_connect.main.catalogue.lime.mvvm.LimeCatalogueViewModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class LimeCatalogueFragment extends Fragment {

    private Context context;
    private boolean showBackButton = false;
    private String partnerKey = "";
    private int partnerId = 0;
    private LimeCatalogueView catalogueView;
    private LimeCatalogueViewModel viewModel;

    public LimeCatalogueFragment() {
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
            // The same argument class as the default catalogue is used here. Without arguments the
            // defaults stay: not a partner, id 0, empty key.
            showBackButton = LimeCatalogueFragmentArgs.fromBundle(getArguments()).isPartner();
            partnerId = LimeCatalogueFragmentArgs.fromBundle(getArguments()).getPartnerId();
            partnerKey = LimeCatalogueFragmentArgs.fromBundle(getArguments()).getPartnerKey();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(LimeCatalogueViewModel.class);
        }
        // Runs on every view creation and before the view is built or refreshed, so requests made
        // afterwards use the latest partner values.
        viewModel.setParams(showBackButton, partnerId, partnerKey);
        // On the first creation the new view does its own loading. On later creations only refresh
        // is called, since the cached view already exists.
        if (catalogueView == null) {
            catalogueView = new LimeCatalogueView(context, viewModel);
        } else {
            viewModel.refresh();
        }

        return catalogueView;
    }
}
