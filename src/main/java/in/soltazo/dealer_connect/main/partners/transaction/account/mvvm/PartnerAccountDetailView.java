/*
 * Displays one partner's profile inside a FrameLayout. The constructor inflates the layout and
 * binds its child views, then fills name, type, mobile, verification status, last login, profile
 * image and the KYC card from the view model's profile data. All filling happens once, at
 * construction; nothing here observes the view model afterwards, so later changes to its data are
 * not shown. bindKycDetails runs only when KYC details exist.
 */
package in.soltazo.dealer_connect.main.partners.transaction.account.mvvm;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.profile.PartnerProfileViewModel;
import app.util3.DateUtils;
import app.util3.ImageUtils;
import app.util3.TextHelper;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.kyc.KYCDetails;

public class PartnerAccountDetailView extends FrameLayout {
    @BindView(R.id.image)
    CircleImageView profileImage;
    @BindView(R.id.name_txt)
    TextView name;
    @BindView(R.id.type_txt)
    TextView type;
    @BindView(R.id.mobile_txt)
    TextView mobile;
    @BindView(R.id.account_status)
    TextView accountStatus;
    @BindView(R.id.account_login)
    TextView lastLogin;
    @BindView(R.id.card_doc_image)
    MaterialCardView cardKyc;
    @BindView(R.id.til_kyc)
    TextInputLayout tilKyc;
    @BindView(R.id.kycET)
    TextInputEditText kycET;
    @BindView(R.id.icon)
    ImageView iconImage;
    @BindColor(R.color.colorPrimary)
    int colorTheme;
    @BindColor(R.color.red)
    int redColor;
    @BindColor(R.color.orange)
    int orangeColor;
    @BindColor(R.color.green)
    int greenColor;
    private PartnerProfileViewModel viewModel;

    public PartnerAccountDetailView(final Context context,
                                    final PartnerProfileViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // The layout must be inflated into this view before binding, because the lookups search
        // this view's children by id.
        inflate(context, R.layout.fragment_partner_account_detail, this);
        ButterKnife.bind(this, this);

        // With no profile data, every bound view keeps its layout defaults.
        if (viewModel.getProfileData() == null) return;

        name.setText(viewModel.getProfileData().getName());
        type.setText(viewModel.getProfileData().getPartnerType());
        mobile.setText(viewModel.getProfileData().getMobile());

        // Only the value 1 counts as verified; 0 or any other value shows the pending text and the
        // warning icon.
        if (viewModel.getProfileData().isVerified() == 1) {
            accountStatus.setText("ACCOUNT VERIFIED");
            iconImage.setImageResource(R.drawable.ic_check_circle_green_24dp);
        } else {
            accountStatus.setText("ACCOUNT VERIFICATION PENDING");
            iconImage.setImageResource(R.drawable.ic_baseline_warning_24);
        }

        // Reformats a 24-hour timestamp as day-month-two-digit-year with a 12-hour clock and an
        // AM/PM marker, prefixed with Last Login. A null or blank value clears the text instead.
        if (!TextHelper.isNullOrBlank(viewModel.getProfileData().getLastLogin())) {
            lastLogin.setText(String.format("Last Login: %s", DateUtils.convertDateFormat(
                    viewModel.getProfileData().getLastLogin(), "yyyy-MM-dd HH:mm:ss",
                    "dd-MM-yy hh:mm aa")));
        } else {
            lastLogin.setText("");
        }

        // Passes icon_default_user alongside the stored image value to ImageUtils.loadImage.
        ImageUtils.loadImage(getContext(), profileImage, R.drawable.icon_default_user,
                viewModel.getProfileData().getProfileImage());

        // The KYC card is hidden unless KYC details are present, so bindKycDetails never receives
        // a null argument.
        if (viewModel.getProfileData() != null && viewModel.getProfileData().getKycDetails() != null) {
            cardKyc.setVisibility(VISIBLE);
            bindKycDetails(viewModel.getProfileData().getKycDetails());
        } else {
            cardKyc.setVisibility(GONE);
        }
    }

    private void bindKycDetails(final KYCDetails kycDetails) {
        kycET.setText(kycDetails.getName());
        // The helper text colour changes only when a colour state list exists; otherwise the
        // layout's current colour is kept.
        if (kycDetails.getColorHex() != null && kycDetails.getColorHex().getBGColorState() != null) {
            tilKyc.setHelperTextColor(kycDetails.getColorHex().getBGColorState());
        }
        tilKyc.setHelperText(kycDetails.getKycMessage());
        // The verified end icon with a dark green tint appears only when the action config exists
        // and its KYC-based flag is true. In every other case the end icon is removed.
        if (kycDetails.getKycActionConfig() != null && kycDetails.getKycActionConfig().getKycBasedAction()) {
            tilKyc.setEndIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_verified_24));
            tilKyc.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.dark_green)));
        } else {
            tilKyc.setEndIconDrawable(null);
        }
    }
}
