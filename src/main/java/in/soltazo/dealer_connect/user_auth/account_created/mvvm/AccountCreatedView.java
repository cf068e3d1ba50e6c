/*
 * Inflates the account-created layout into itself and shows one company's name, dealer code and
 * image. The owning fragment builds it and then calls setUpData with the profile. The continue
 * button moves back up the navigation graph.
 */
package in.soltazo.dealer_connect.user_auth.account_created.mvvm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog.DialogWrapperViewModel;
import androidx.navigation.Navigation;
import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

@SuppressLint("ViewConstructor")
public class AccountCreatedView extends FrameLayout {
    @BindView(R.id.account_created_continue_button)
    Button continueButton;

    @BindView(R.id.account_created_company_name_label)
    TextView companyNameLabel;

    @BindView(R.id.account_created_dealer_id_label)
    TextView dealerIdLabel;

    @BindView(R.id.account_created_image_view)
    ImageView dealerImageView;

    private final DialogWrapperViewModel viewModel;

    public AccountCreatedView(Context context, DialogWrapperViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;

        // Inflation must come before binding, because ButterKnife looks up the children that
        // inflate has just added under this layout.
        inflate(context, R.layout.account_created_fragment, this);

        ButterKnife.bind(this, this);
    }

    @OnClick
    void handleClickEvent(View view) {
        try {
            switch (view.getId()) {
                case R.id.account_created_continue_button:
                    Navigation.findNavController(view).navigateUp();
                    break;
            }
        } catch (Exception ez) {
            ez.printStackTrace();
        }
    }

    /**
     * Requires a non-null profile. The dealer code gets a prefix, so a code of D102 shows as
     * "Dealer Id: D102".
     */
    public void setUpData(CompanyProfileResponse companyProfile) {
        companyNameLabel.setText(companyProfile.getClientName());
        dealerIdLabel.setText("Dealer Id: " + companyProfile.getDealerCode());

        // The default drawable goes to ImageUtils.loadImage along with the profile's image.
        ImageUtils.loadImage(getContext(), dealerImageView, R.drawable.default_image, companyProfile.getClientImage());
    }
}
