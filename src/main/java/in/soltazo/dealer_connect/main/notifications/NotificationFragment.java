/*
 * Hosts the notifications screen. It keeps the attached context and builds a NotificationView
 * around a fragment-scoped view model each time the view is created. When the options menu is
 * prepared, it passes five false flags to the base class's updateMainActivityUi. On every resume
 * it writes zero under the current client's name in the session store.
 */
package in.soltazo.dealer_connect.main.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.util2.SessionPrefs;
import app.viewmodels.PlaceholderViewModel;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.notifications.mvvm.NotificationView;

public class NotificationFragment extends BaseMainFragment {

    private NotificationView view;
    private PlaceholderViewModel viewModel;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which runs after onAttach, so the field is set by the time the
        // view is built.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProviders returns the same instance for this fragment across view recreations.
        viewModel = ViewModelProviders.of(this).get(PlaceholderViewModel.class);
        view = new NotificationView(context, viewModel);
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        SessionPrefs manager = DCApplication.getSessionManager();
        // Reset the stored counters for the current client.
        manager.putInt(manager.getLoginResponse().getClientName(), 0);
        // Both the plain int entry and the per-client value are zeroed; the client name comes from
        // the saved login response, which must already be present.
        manager.updateClientValue(manager.getLoginResponse().getClientName(), 0);
    }
}
