/*
 * Shows a dialog that lists the signed-in user's connected accounts so one can be picked to switch
 * to. show() adds it only when no fragment with its tag is present, and onAttach keeps the host
 * context that onCreateDialog, the adapter and the touch listener all use. Once the view exists,
 * ButterKnife binds the fields and the list is set up. The profiles from the session's login
 * response are then split: default profiles fill the header block and the rest go to the adapter.
 * Taps are handled by SwitchAccountItemListener, which reaches the adapter and context through the
 * two static accessors.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util2.RecyclerTouchListener;

import app.util3.ImageUtils;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.SwitchAccountRecyclerAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.login.ProfileData;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountDialogFragment extends DialogFragment {
    @BindView(R.id.switch_account_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_accounts_linked_label)
    TextView noAccountsLinkedLabel;

    @BindView(R.id.switch_account_current_label)
    TextView currentProfileLabel;

    @BindView(R.id.switch_profile_divider_one)
    View dividerOne;

    @BindView(R.id.switch_account_label)
    TextView switchCurrentLabel;

    @BindView(R.id.switch_account_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.switch_profile_current_layout)
    RelativeLayout constraintLayout;

    @BindView(R.id.switch_profile_image_view)
    CircleImageView profileImageView;

    @BindView(R.id.switch_profile_name_label)
    TextView profileNameLabel;

    @BindView(R.id.switch_profile_company_name_label)
    TextView companyNameLabel;

    private SwitchAccountRecyclerAdapter adapter;
    private Unbinder unbinder;
    private Context context;

    /**
     * Package-level accessor so SwitchAccountItemListener can read the adapter's items; it returns
     * null until setupRecyclerView runs in onViewCreated.
     */
    static SwitchAccountRecyclerAdapter getAdapter(SwitchAccountDialogFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the Context kept by onAttach, which SwitchAccountItemListener passes to the switch
     * call and later finishes as an activity.
     */
    static Context getHostContext(SwitchAccountDialogFragment fragment) {
        return fragment.context;
    }

    /**
     * The arguments bundle stays empty; the dialog takes its data from the session rather than
     * from arguments.
     */
    public static SwitchAccountDialogFragment newInstance() {
        Bundle args = new Bundle();
        SwitchAccountDialogFragment fragment = new SwitchAccountDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(FragmentManager fragmentManager) {
        // With no manager there is nowhere to add the dialog, so the user gets a generic error
        // toast instead.
        if (fragmentManager == null) {
            ToastUtils.showShortToast(R.string.unknown_error_occurred);
            return;
        }

        // Only one instance of the dialog is shown at a time
        Fragment fragment = fragmentManager.findFragmentByTag(SwitchAccountDialogFragment.class.getSimpleName());
        if (fragment == null) {
            DialogFragment dialogFragment = SwitchAccountDialogFragment.newInstance();
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialogFragment.setCancelable(true);
            // The class's simple name is the tag, the same one the lookup above searches for, so a
            // call while the dialog is present does nothing.
            dialogFragment.show(fragmentManager, SwitchAccountDialogFragment.class.getSimpleName());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the later lifecycle steps: onCreateDialog runs after attach and builds its
        // Dialog from this context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.switch_company_dialog_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onViewCreated; unbinding clears the bound view fields, and a second
        // unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because setupRecyclerView and showProfiles both use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView();

        // Without a stored login response nothing is listed, and the views are left as inflated.
        if (DCApplication.getSessionManager().getLoginResponse() != null) {
            showProfiles(DCApplication.getSessionManager().getLoginResponse().getConnectedAccounts());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context);
        if (dialog.getWindow() != null) {
            // The transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        return dialog;
    }

    private void setupRecyclerView() {
        adapter = new SwitchAccountRecyclerAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Row clicks are detected by the touch listener and handed to SwitchAccountItemListener,
        // which looks up the row by position in the adapter's items.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new SwitchAccountItemListener(this)));
    }

    private void showProfiles(List<ProfileData> profileDataList) {
        // A null list and an empty list both lead to the empty message.
        if (profileDataList != null && profileDataList.size() > 0) {
            List<ProfileData> connectedAccounts = new ArrayList<>();
            // The default profile is shown on top; the rest are listed as switchable accounts
            for (ProfileData data : profileDataList) {
                // Each default profile overwrites the header, so if several are flagged the last
                // one wins; for example, three profiles with one default give a header plus two
                // rows.
                if (data.getIsDefault() == 1) {
                    bindCurrentProfile(data);
                } else {
                    connectedAccounts.add(data);
                }
            }
            // If the default profile is the only one, the header is filled but the list area shows
            // the empty message.
            if (connectedAccounts.size() > 0) {
                adapter.setItems(connectedAccounts);
                showEmptyState(false, "");
            } else {
                showEmptyState(true, "No connected accounts found.");
            }
        } else {
            showEmptyState(true, "No connected accounts found.");
        }
    }

    private void showEmptyState(boolean showEmpty, String msg) {
        // The divider and section label are shown in both branches, so the switch section stays
        // visible even when there is nothing to list.
        dividerOne.setVisibility(View.VISIBLE);
        switchCurrentLabel.setVisibility(View.VISIBLE);
        if (showEmpty) {
            noAccountsLinkedLabel.setText(msg);
            noAccountsLinkedLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noAccountsLinkedLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void bindCurrentProfile(ProfileData profileData) {
        if (profileData != null) {
            ImageUtils.loadImage(context, profileImageView, R.drawable.icon_default_user, profileData.getClientProfileImg());
            profileNameLabel.setText(profileData.getOwnerName());
            // Firm and client names are joined without a space; for example, firm F and client C
            // give F(C).
            companyNameLabel.setText(String.format("%s(%s)", profileData.getFirmName(), profileData.getClientName()));
            // The header label and block become visible only here, so they appear only when a
            // default profile was found.
            currentProfileLabel.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.VISIBLE);
        }
    }
}
