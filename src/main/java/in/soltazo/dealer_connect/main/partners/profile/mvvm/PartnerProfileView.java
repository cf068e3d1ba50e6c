/*
 * Builds the partner profile screen from the partner response stored in the session. It fills the
 * header and the KYC section, then fetches a fresh profile and a points summary through
 * PartnerApi, whose callbacks rebind the views. The order and redeem buttons navigate to the
 * registration, order or payment flows, using the partner id, the session key and the latest
 * redeemable points. Profile binding pushes payments-menu visibility into the
 * PartnerProfileFragment found in the activity's nav host. When no stored partner exists,
 * construction stops after showing an error dialog.
 */
package in.soltazo.dealer_connect.main.partners.profile.mvvm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import directions.PartnerNavDirections;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.partner.model.PartnerViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util3.GlobalState;
import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.PartnerRewardsHistoryAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.partners.profile.PartnerProfileFragment;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerPaymentDetails;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.kyc.KYCDetails;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerSummaryResponse;

import java.util.ArrayList;
import java.util.Locale;

import api.PartnerApi;

import app.callbacks2.SingleClickListener;

import androidx.navigation.Navigation;

import app.dialog2.DialogHelper;

public class PartnerProfileView extends FrameLayout {

    /**
     * Holds the partner response. Its profile data feeds every bind, and its session key goes into
     * every request.
     */
    private final PartnerViewModel viewModel;
    /**
     * Redeemable points from the latest summary, passed to the payment action. It stays 0 until a
     * summary arrives.
     */
    private int confirmPoints = 0;
    private PartnerRewardsHistoryAdapter adapter = new PartnerRewardsHistoryAdapter();
    @BindView(R.id.image)
    CircleImageView profileImage;
    @BindView(R.id.name_txt)
    TextView name;
    @BindView(R.id.type_txt)
    TextView type;
    @BindView(R.id.mobile_txt)
    TextView mobile;
    @BindView(R.id.card_doc_image)
    MaterialCardView cardKyc;
    @BindView(R.id.reward_point)
    TextView rewardPoints;
    @BindView(R.id.redeemable_point)
    TextView redeemablePoints;
    @BindView(R.id.til_kyc)
    TextInputLayout tilKyc;
    @BindView(R.id.kycET)
    TextInputEditText kycET;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_lin)
    LinearLayout bottomLin;
    @BindView(R.id.redeem)
    Button redeemButton;
    @BindView(R.id.order)
    Button orderButton;
    public PartnerProfileView(Context context, PartnerViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_partner_profile, this);
        ButterKnife.bind(this, this);
        // Seeds the view model from the session. A null result shows an error dialog and returns
        // early, so the list, the data binding, the requests and the click listeners are never set
        // up.
        viewModel.setResponse(DCApplication.getSessionManager().getLastLoggedInPartner());
        if (viewModel.getResponse() == null) {
            DialogHelper.showConfirmDialog(getContext(), "Failed to load Partner data.\nPlease try again later.", "Okay",
                    null, this::onErrorDialogDismissed, null);
            return;
        }

        setupRecyclerView();
        bindData();
        // Raised before the first summary request. handleSummaryResponse lowers it once a reply
        // comes back without error.
        GlobalState.isAnalyticsEnabled = true;
        loadSummary(true);

        // Empties the cart table off the main thread each time this view is constructed.
        AsyncTask.execute(PartnerProfileView::clearCartTable);
        orderButton.setOnClickListener(view -> onOrderClick(viewModel, view));
        redeemButton.setOnClickListener(this::onRedeemClick);
    }

    private void bindSummary(PartnerSummaryResponse response) {
        PartnerSummaryResponse.PartnerSummary summary = response.getPartnerSummary();
        ArrayList<PartnerSummaryResponse.PartnerTransaction> transaction = response.getPartnerTransactions();

        // Both counts are formatted with the device locale. For example, totals of 1200 and 250
        // show as "1200" and "250" where Western digits apply.
        rewardPoints.setText(String.format(Locale.getDefault(), "%d", summary.getTotalPoints()));
        redeemablePoints.setText(String.format(Locale.getDefault(), "%d", summary.getConfirmPoints()));

        confirmPoints = summary.getConfirmPoints();
        // An empty transaction list hides the list and shows a fixed message. The adapter keeps
        // whatever items it held before.
        if (!transaction.isEmpty()) {
            recyclerView.setVisibility(VISIBLE);
            adapter.setItems(transaction);
            errorText.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(GONE);
            errorText.setVisibility(VISIBLE);
            errorText.setText("No partner orders available");
        }
    }

    private void handleProfileUpdate(Pair error, GenericResponse<PartnerResponse> response) {
        // Ignores failed calls, error-status replies and replies without data, leaving the screen
        // unchanged.
        if (error != null || response.isErrorStatus() || response.getData() == null)
            return;

        // Only the profile part is replaced, so the stored session key and other response fields
        // survive. Saving to the session lets a later construction start from the refreshed
        // profile.
        viewModel.getResponse().setProfile(response.getData().getProfile());
        DCApplication.getSessionManager().setLastLoggedInPartner(viewModel.getResponse());

        bindData();
    }

    private void handleSummaryResponse(Pair error, GenericResponse<PartnerSummaryResponse> response) {
        // Errors are dropped silently. A successful reply with null data still clears the
        // analytics flag but leaves the summary views as they were.
        if (error == null) {
            GlobalState.isAnalyticsEnabled = false;
            PartnerSummaryResponse partnerSummaryResponse = response.getData();
            if (partnerSummaryResponse != null)
                bindSummary(partnerSummaryResponse);
        }
    }

    private void onErrorDialogDismissed(DialogInterface dialog, int which) {
        // Clears the stored partner and leaves the screen. Navigation.findNavController throws if
        // this view is not inside a navigation host, and the catch absorbs that.
        try {
            DCApplication.getSessionManager().setLastLoggedInPartner(null);
            Navigation.findNavController(PartnerProfileView.this).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void clearCartTable ( ) {
        DCApplication.getDatabase ( ).partnersCartDao ( ).deleteTable ( );
    }

    /**
     * Static, so the listener captures only the view model. Nothing happens while profile data is
     * null. The not-registered check picks the registration flow, otherwise the order flow. Both
     * flows receive newPartner true, the partner id and the session key.
     */
    private static void onOrderClick(PartnerViewModel viewModel, View view) {
        try {
            if (viewModel.getProfileData() != null) {
                DCApplication.getSessionManager().setLastLoggedInPartner(DCApplication.getSessionManager().getLastLoggedInPartner());
                if (DCApplication.isNotRegistered()) {
                    Navigation.findNavController(view).navigate(PartnerNavDirections.registrationFlow()
                            .setNewPartner(true)
                            .setPartnerId(viewModel.getProfileData().getPartnerId())
                            .setSessionKey(viewModel.getResponse().getSessionKey()));
                } else {
                    Navigation.findNavController(view).navigate(PartnerNavDirections.orderFlow()
                            .setNewPartner(true)
                            .setPartnerId(viewModel.getProfileData().getPartnerId())
                            .setSessionKey(viewModel.getResponse().getSessionKey()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRedeemClick(View view) {
        try {
            DCApplication.getSessionManager().setLastLoggedInPartner(DCApplication.getSessionManager().getLastLoggedInPartner());
            // Sends confirmPoints as it stands at click time, so a click before the summary
            // arrives passes 0.
            Navigation.findNavController(view).navigate(PartnerNavDirections.paymentAction(confirmPoints));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindData() {
        name.setText(this.viewModel.getProfileData().getName());
        type.setText(this.viewModel.getProfileData().getPartnerType());
        mobile.setText(this.viewModel.getProfileData().getMobile());
        // Shows the payments menu item only when the profile has at least one payment detail.
        updatePaymentsMenu(!viewModel.getProfileData().getPaymentDetails().isEmpty());

        // The KYC section has three states. Details that are present go to bindKyc. No details
        // with status 0 shows the field and the card and hides the bottom bar. Any other status
        // hides the field and the card.
        if (this.viewModel.getProfileData() != null && this.viewModel.getProfileData().getKycDetails() != null)
            bindKyc(this.viewModel.getProfileData().getKycDetails());
        else if (this.viewModel.getProfileData().getKycStatus() == 0) {
            kycET.setVisibility(VISIBLE);
            cardKyc.setVisibility(VISIBLE);
            bottomLin.setVisibility(GONE);
        } else {
            cardKyc.setVisibility(GONE);
            kycET.setVisibility(GONE);
        }

        // Registered again on every bind, replacing the earlier listener. A tap opens this
        // partner's detail screen in editable mode.
        kycET.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Navigation.findNavController(v).navigate(PartnerNavDirections.partnerDetail(viewModel.getProfileData().getPartnerId()).setEditable(true));
            }
        });

        // Loads the profile image into the round view, passing the default user icon drawable
        // along with the profile's image reference.
        ImageUtils.loadImage(getContext(), this.profileImage, R.drawable.icon_default_user, this.viewModel.getProfileData().getProfileImage());
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    private void bindKyc(KYCDetails _kycDetails) {
        this.kycET.setText(_kycDetails.getName());

        // The helper text colour changes only when the details carry a colour state. Otherwise the
        // previous colour stays.
        if (_kycDetails.getColorHex() != null && _kycDetails.getColorHex().getBGColorState() != null) {
            this.tilKyc.setHelperTextColor(_kycDetails.getColorHex().getBGColorState());
        }
        this.tilKyc.setHelperText(_kycDetails.getKycMessage());

        // A true kyc-based-action flag hides the card, shows the bottom bar and sets a green
        // verified icon. A missing config or a false flag shows the card, hides the bottom bar and
        // sets a grey edit icon.
        if (_kycDetails.getKycActionConfig() != null && _kycDetails.getKycActionConfig().getKycBasedAction()) {
            cardKyc.setVisibility(GONE);
            bottomLin.setVisibility(VISIBLE);

            tilKyc.setEndIconDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_verified_24));
            tilKyc.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.dark_green)));
        } else {
            cardKyc.setVisibility(VISIBLE);
            bottomLin.setVisibility(GONE);

            tilKyc.setEndIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_black_24dp));
            tilKyc.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.border_grey)));
        }
    }

    //-----------------------------------PUBLIC METHODS
    public void refreshProfile() {
        PartnerBaseRequest request = new PartnerBaseRequest();
        request.setSessionKey(viewModel.getResponse().getSessionKey());
        // Fetches the profile for the current session key. The reply is cast to the profile
        // response type and handled by handleProfileUpdate.
        PartnerApi.submitPartnerBase(getContext(), request, true,
                (error, response) -> handleProfileUpdate(error, (GenericResponse<PartnerResponse>) response));
    }

    public void loadSummary(boolean showLoading) {
        PartnerBaseRequest request = new PartnerBaseRequest();
        // Requests the points summary and transactions for the session key. The reply is cast to
        // the summary type and bound by handleSummaryResponse.
        request.setSessionKey(viewModel.getResponse().getSessionKey());
        PartnerApi.updatePartnerBase(getContext(), request,
                (error, response) -> handleSummaryResponse(error, (GenericResponse<PartnerSummaryResponse>) response));
    }

    public boolean isPaymentsEnabled() {
        return false;
    }

    public void updatePaymentsMenu(boolean visible) {
        // Reaches the hosting fragment through the activity's nav host and updates it only when
        // that host's first child fragment is a PartnerProfileFragment. This needs the view's
        // context to be an AppCompatActivity.
        NavHostFragment navHostFragment = (NavHostFragment) ((AppCompatActivity) getContext())
                .getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
        PartnerProfileFragment profileFragment = null;
        if (navHostFragment != null &&
                navHostFragment.getChildFragmentManager().getFragments().get(0) instanceof PartnerProfileFragment)
            profileFragment = (PartnerProfileFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
                if (profileFragment != null)
                    profileFragment.setPaymentsMenuVisible(visible);
    }

    public void showPaymentDetails() {
        // Reads the payment details from the current profile data at call time and shows them in a
        // dialog.
        ArrayList<PartnerPaymentDetails> details = viewModel.getProfileData().getPaymentDetails();
        DialogHelper.showPartnerPayments(getContext(), details);
    }
}
