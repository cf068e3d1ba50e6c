/*
 * Hosts the partner validation screen, which is a single PartnerValidationView. The context comes
 * from onAttach, and the menu flag is set in onCreate. The first onCreateView builds the
 * BaseViewModel and the view, and later calls return the same view. Every call refreshes the
 * saved-partner card.
 */
package in.soltazo.dealer_connect.main.partners.validation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.viewmodel2.BaseViewModel;

import in.soltazo.dealer_connect.main.partners.validation.mvvm.PartnerValidationView;

public class PartnerValidationFragment extends BaseMainFragment {

    private BaseViewModel partnerViewModel;

    private PartnerValidationView partnerView;

    /**
     * Stored in onAttach and passed to the view's constructor, so it must already be set when
     * onCreateView first runs.
     */
    private Context context;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // The view and view model are created only once. Later onCreateView calls return the
        // existing view instance, so its entered text and countdown state carry over.
        if (partnerView == null || partnerViewModel == null) {
            partnerViewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
            partnerView = new PartnerValidationView(context, partnerViewModel);
        }
        // Runs on every view creation so that the card reflects whichever partner the session
        // manager holds now, including one removed or replaced elsewhere.
        partnerView.bindLastLogin();
        return partnerView;
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Sends five false flags to the base fragment's main-activity update on every menu
        // preparation.
        super.updateMainActivityUi(false, false, false,
                false, false);
    }
}
