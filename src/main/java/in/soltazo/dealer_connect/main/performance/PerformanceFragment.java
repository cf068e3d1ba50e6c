/*
 * Hosts the performance screen by returning a new PerformanceView built from the attached context
 * and a DefaultViewModel scoped to this fragment. It turns on the options menu so that
 * onPrepareOptionsMenu runs, and that method only passes five false flags to updateMainActivityUi.
 */
package in.soltazo.dealer_connect.main.performance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;

import app.base.model.DefaultViewModel;

import in.soltazo.dealer_connect.main.performance.mvvm.PerformanceView;

public class PerformanceFragment extends BaseMainFragment {

    private Context context;
    private DefaultViewModel viewModel;
    private PerformanceView performanceView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here because onAttach runs before onCreateView, so the context is set by the time
        // the view is built.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onPrepareOptionsMenu is not called, and the updateMainActivityUi call
        // would never run.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(DefaultViewModel.class);
        performanceView = new PerformanceView(context, viewModel);
        return performanceView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }
}
