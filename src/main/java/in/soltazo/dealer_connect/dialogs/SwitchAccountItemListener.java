/*
 * Handles taps on rows of the switch-account list. It sends a switch request for the tapped
 * account and, on success, replaces the session and restarts the main screen. It reaches the
 * dialog's adapter and host context through the dialog's static accessors, and it sets the
 * dialog's progress bar directly.
 */
package in.soltazo.dealer_connect.dialogs;

import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.RecyclerTouchListener;

import app.util3.ListUtils;
import app.util3.ToastUtils;

import api.AccountService;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.rest.request.SwitchAccountRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;
import in.soltazo.dealer_connect.rest.response.login.ProfileData;

import java.util.List;

class SwitchAccountItemListener implements RecyclerTouchListener.OnItemClickListener {
    final SwitchAccountDialogFragment fragment;

    SwitchAccountItemListener(SwitchAccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        List<ProfileData> profileDataList = SwitchAccountDialogFragment.getAdapter(fragment).getItems();
        // A tap whose position isValidIndex rejects for the current items sends no request.
        if (ListUtils.isValidIndex(profileDataList, position)) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            SwitchAccountRequest request = new SwitchAccountRequest();
            // The account's dealer id is sent in its decimal string form.
            request.setDealerUUID(String.valueOf(profileDataList.get(position).getDealerID()));
            // The host context passed here is the same activity that handleSwitchResponse later
            // finishes.
            AccountService.switchAccount(SwitchAccountDialogFragment.getHostContext(fragment), request, (pair, genericResponse) -> handleSwitchResponse(pair, (GenericResponse) genericResponse));
        }
    }

    @Override
    public void onItemLongClick(View view, int position) { /*Do Nothing*/ }

    private void handleSwitchResponse(Pair errorResponse, GenericResponse genericResponse) {
        // A null error pair marks success; on error the only effect is hiding the progress bar.
        if (errorResponse == null) {
            // Reset the session with the switched account and restart the main screen
            ToastUtils.showShortToast(genericResponse.getMessage());
            DCApplication.getSessionManager().setSessionExpired(false);
            DCApplication.getSessionManager().setTempAddress(null);
            DCApplication.getSessionManager().setLastLoggedInPartner(null);
            // The new login is saved before MainActivity starts, so the session already holds the
            // switched account when it starts.
            DCApplication.getSessionManager().saveLogin((LoginResponse) genericResponse.getData());
            fragment.dismiss();
            MainActivity.start(fragment.getContext());
            ((AppCompatActivity) SwitchAccountDialogFragment.getHostContext(fragment)).finish();
        }
        // The view may already be unbound, which sets progressBar to null, hence the check.
        if (fragment.progressBar != null) fragment.progressBar.setVisibility(View.GONE);
    }
}
