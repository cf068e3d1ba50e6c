/*
 * Hosts the home screen as a single NewHomeView, built around a SelectionViewModel scoped to this
 * fragment so that loaded banners and overview data outlive the view. The fragment forwards pause
 * and resume to the banner auto-scroll. It also handles the notification permission flow: the view
 * requests permission with code 1101 and the results return here. A denial leads to a dialog that
 * either re-checks state or sends the user to app settings, which report back with code 1102.
 */
package in.soltazo.dealer_connect.main.new_home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.new_home.mvvm.NewHomeView;

import selection.SelectionViewModel;

import app.base.BaseMainFragment;

import app.dialog2.DialogHelper;

public class NewHomeFragment extends BaseMainFragment {

    /**
     * Saved in onAttach and later cast to AppCompatActivity for dialogs and rationale checks, so
     * the host activity must be one.
     */
    private Context context;
    private SelectionViewModel viewModel;
    private NewHomeView newHomeView;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the options menu is prepared, reapplying the same five flags to the main
        // activity UI through the base class.
        super.updateMainActivityUi(true, false, true, true, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) returns the same instance while the fragment lives, so a
        // recreated view reuses its cached banners and selections instead of fetching again.
        viewModel = ViewModelProviders.of(this).get(SelectionViewModel.class);
        newHomeView = new NewHomeView(context, viewModel);
        return newHomeView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        newHomeView.pauseBanners();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        newHomeView.resumeBanners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1101 && grantResults.length > 0) {
            int i = 0;
            // i counts granted entries, and the view re-checks only once that count reaches the
            // permissions length; for example two permissions both granted take i to 2 and trigger
            // checkPermissionState.
            for (int grantResult : grantResults) {
                boolean showRequestPermissionRationale = true;
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    for (String permission : permissions) {
                        // The loop overwrites the flag for each permission, so the dialog choice
                        // follows the last permission in the array; when it ends false the
                        // settings dialog is shown instead of the rationale dialog.
                        showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale((AppCompatActivity) context, permission);
                    }
                    if (showRequestPermissionRationale) {
                        DialogHelper.showConfirmDialog((AppCompatActivity) context,
                                getResources().getString(R.string.notification_permission_required),
                                getResources().getString(android.R.string.ok),
                                getResources().getString(android.R.string.cancel),
                                this::onPermissionRequestConfirmed,
                                NewHomeFragment::onPermissionDialogDismissed);
                    } else {
                        DialogHelper.showConfirmDialog((AppCompatActivity) context,
                                getResources().getString(R.string.notification_permission_settings),
                                getResources().getString(R.string.goto_settings),
                                getResources().getString(android.R.string.cancel),
                                this::onSettingsDialogConfirmed,
                                NewHomeFragment::onSettingsDialogDismissed);
                    }
                    // The first denial ends the handling, so later results are not examined.
                    return;
                } else {
                    i++;
                    if (i == permissions.length) {
                        newHomeView.checkPermissionState();
                    }
                }
            }
        }
    }

    private static void onPermissionDialogDismissed(DialogInterface dialogInterface, int i) { }

    private void onPermissionRequestConfirmed(DialogInterface dialogInterface, int i) {
        // Only refreshes the prompt and rebinds the grant button; the permission is asked for
        // again when the user taps grant.
        newHomeView.checkPermissionState();
    }

    private static void onSettingsDialogDismissed(DialogInterface dialogInterface, int i) { }

    private void onSettingsDialogConfirmed(DialogInterface dialogInterface, int i) {
        newHomeView.openAppSettings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                if (newHomeView != null) {
                    newHomeView.checkPermissionState();
                }
            }
        } else if (requestCode == 1102) { // settings Activity Result
            if (newHomeView != null) {
                newHomeView.checkPermissionState();
            }
        }
    }
}
