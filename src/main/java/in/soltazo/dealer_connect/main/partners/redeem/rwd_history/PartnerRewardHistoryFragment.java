/*
 * Hosts the reward history screen. Unlike the catalogue fragment, it builds the view model and the
 * view together once and returns that same view from later onCreateView calls, so the chosen date
 * range and list stay with it. openDatePicker forwards to that view when one exists.
 */
package in.soltazo.dealer_connect.main.partners.redeem.rwd_history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.main.partners.redeem.rwd_history.mvvm.PartnerRewardHistoryView;
import in.soltazo.dealer_connect.main.partners.redeem.rwd_history.mvvm.PartnerRewardHistoryViewModel;

import app.base.BaseMainFragment;

public class PartnerRewardHistoryFragment
        extends BaseMainFragment {

    private Context context;
    private PartnerRewardHistoryView historyView;
    private PartnerRewardHistoryViewModel viewModel;

    public void openDatePicker() {
        if (historyView != null) {
            historyView.showDatePicker();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If either one is missing, both are rebuilt, so the view is never paired with an older
        // view model.
        if (historyView == null || viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(PartnerRewardHistoryViewModel.class);
            historyView = new PartnerRewardHistoryView(context, viewModel);
        }

        return historyView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only the last of the five flags differs from the catalogue screen, which passes all
        // false.
        super.updateMainActivityUi(false, false, false, false, true);
    }
}
