package confirm;

import android.content.Context;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.user_auth.BaseLoginRegisterView;

/**
 * Verify-details screen (mode 3): shows the chosen company and the registered number. Confirm is
 * handled by the base class.
 */
public class ConfirmView extends BaseLoginRegisterView {
    private final ConfirmViewModel viewModel;

    public ConfirmView(Context context, ConfirmViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        setScreenMode(3);
    }

    public void setUserDetails(String mobileNumber, CompanyProfileResponse company) {
        showCompanyProfile(mobileNumber, company);
    }
}
