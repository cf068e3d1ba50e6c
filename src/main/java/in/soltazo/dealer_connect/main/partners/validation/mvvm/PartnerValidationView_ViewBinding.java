/*
 * Connects a PartnerValidationView's annotated fields to the views and strings they name, and
 * later disconnects them. The constructor looks up each id in the source view tree, requiring it
 * to exist and to have the expected class, and reads two strings from the source's resources.
 * ButterKnife.bind(this, this) in PartnerValidationView resolves to this class, so source is the
 * view itself. unbind works once; a second call throws IllegalStateException. It nulls the eleven
 * view fields but leaves the two strings set.
 */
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

import butterknife.internal.Utils;

public class PartnerValidationView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which marks the binding as cleared.
     */
    private PartnerValidationView target;

    public PartnerValidationView_ViewBinding(PartnerValidationView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not the given class. The quoted text names
        // the field in that exception's message.
        target.cardLastLogin = Utils.findRequiredViewAsType(source,
                R.id.last_partner_detail, "field 'cardLastLogin'", MaterialCardView.class);

        target.removeLastLogin = Utils.findRequiredViewAsType(source,
                R.id.remove_last_login, "field 'removeLastLogin'", ImageView.class);

        target.partnerImage = Utils.findRequiredViewAsType(source,
                R.id.image, "field 'partnerImage'", ImageView.class);

        target.partnerName = Utils.findRequiredViewAsType(source,
                R.id.name_txt, "field 'partnerName'", TextView.class);

        target.partnerType = Utils.findRequiredViewAsType(source,
                R.id.type_txt, "field 'partnerType'", TextView.class);

        target.partnerMobile = Utils.findRequiredViewAsType(source,
                R.id.mobile_txt, "field 'partnerMobile'", TextView.class);

        target.partnerLogin = Utils.findRequiredViewAsType(source,
                R.id.login_button, "field 'partnerLogin'", FloatingActionButton.class);

        target.mobileInput = Utils.findRequiredViewAsType(source,
                R.id.mobile_no, "field 'mobileInput'", EditText.class);

        target.editMobileText = Utils.findRequiredViewAsType(source,
                R.id.edit_mobile_txt, "field 'editMobileText'", TextView.class);

        target.getOtpText = Utils.findRequiredViewAsType(source,
                R.id.get_otp_txt, "field 'getOtpText'", TextView.class);

        target.otpInput = Utils.findRequiredViewAsType(source,
                R.id.otp, "field 'otpInput'", EditText.class);

        target.continueBtn = Utils.findRequiredViewAsType(source,
                R.id.continue_btn, "field 'continueBtn'", Button.class);

        // The source view's context supplies the resources, so the strings follow that context's
        // configuration.
        Resources res = source.getContext()
                .getResources();
        target.errorMobileNumber = res.getString(R.string.error_mobile_number);
        target.errorOTP = res.getString(R.string.error_otp);
    }

    @Override
    public void unbind() {
        // A local copy keeps the target reachable for the nulling below after the field is
        // cleared.
        PartnerValidationView target = this.target;
        // A second unbind fails loudly rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLastLogin = null;
        target.removeLastLogin = null;
        target.partnerImage = null;
        target.partnerName = null;
        target.partnerType = null;
        target.partnerMobile = null;
        target.partnerLogin = null;

        // Only the view fields are cleared; errorMobileNumber and errorOTP keep their strings.
        target.mobileInput = null;
        target.editMobileText = null;
        target.getOtpText = null;
        target.otpInput = null;
        target.continueBtn = null;
    }
}
