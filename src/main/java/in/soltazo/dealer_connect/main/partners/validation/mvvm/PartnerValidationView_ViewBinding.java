package in.soltazo.dealer_connect.main.partners.validation.mvvm;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.soltazo.dealer_connect.R;

import l1.c_2;

public class PartnerValidationView_ViewBinding implements Unbinder {
    private PartnerValidationView target;

    public PartnerValidationView_ViewBinding(PartnerValidationView target, View source) {
        this.target = target;

        // Each lookup passes the id, a description naming the target field, and the expected type.
        target.cardLastLogin = c_2.c(source,
                R.id.last_partner_detail, "field 'cardLastLogin'", MaterialCardView.class);

        target.removeLastLogin = c_2.c(source,
                R.id.remove_last_login, "field 'removeLastLogin'", ImageView.class);

        target.partnerImage = c_2.c(source,
                R.id.image, "field 'partnerImage'", ImageView.class);

        target.partnerName = c_2.c(source,
                R.id.name_txt, "field 'partnerName'", TextView.class);

        target.partnerType = c_2.c(source,
                R.id.type_txt, "field 'partnerType'", TextView.class);

        target.partnerMobile = c_2.c(source,
                R.id.mobile_txt, "field 'partnerMobile'", TextView.class);

        target.partnerLogin = c_2.c(source,
                R.id.login_button, "field 'partnerLogin'", FloatingActionButton.class);

        target.mobileInput = c_2.c(source,
                R.id.mobile_no, "field 'mobileInput'", EditText.class);

        target.editMobileText = c_2.c(source,
                R.id.edit_mobile_txt, "field 'editMobileText'", TextView.class);

        target.getOtpText = c_2.c(source,
                R.id.get_otp_txt, "field 'getOtpText'", TextView.class);

        target.otpInput = c_2.c(source,
                R.id.otp, "field 'otpInput'", EditText.class);

        target.continueBtn = c_2.c(source,
                R.id.continue_btn, "field 'continueBtn'", Button.class);

        // Strings are read once at bind time. unbind leaves them set and clears only the views.
        Resources res = source.getContext()
                .getResources();
        target.errorMobileNumber = res.getString(R.string.error_mobile_number);
        target.errorOTP = res.getString(R.string.error_otp);
    }

    @Override
    public void unbind() {
        PartnerValidationView target = this.target;
        // Unbinding is single use; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its target before clearing fields, so a failed clear still leaves it
        // unbound.
        this.target = null;

        target.cardLastLogin = null;
        target.removeLastLogin = null;
        target.partnerImage = null;
        target.partnerName = null;
        target.partnerType = null;
        target.partnerMobile = null;
        target.partnerLogin = null;

        target.mobileInput = null;
        target.editMobileText = null;
        target.getOtpText = null;
        target.otpInput = null;
        target.continueBtn = null;
    }
}
