/*
 * Binds a PartnerAccountDetailView to the views under a source root. The constructor assigns ten
 * required child views to the target's fields and resolves four colours from the source's context.
 * unbind() clears the view fields once and throws on a second call; the colour fields are ints and
 * are left as they are.
 */
package in.soltazo.dealer_connect.main.partners.transaction.account.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerAccountDetailView_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind(); null means the binding has already been released.
     */
    private PartnerAccountDetailView target;

    public PartnerAccountDetailView_ViewBinding(PartnerAccountDetailView target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is missing under
        // source or the view has another type.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'profileImage'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'type'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile_txt, "field 'mobile'", TextView.class);
        target.accountStatus = Utils.findRequiredViewAsType(source, R.id.account_status, "field 'accountStatus'", TextView.class);
        target.lastLogin = Utils.findRequiredViewAsType(source, R.id.account_login, "field 'lastLogin'", TextView.class);
        target.cardKyc = Utils.findRequiredViewAsType(source, R.id.card_doc_image, "field 'cardKyc'", MaterialCardView.class);
        target.tilKyc = Utils.findRequiredViewAsType(source, R.id.til_kyc, "field 'tilKyc'", TextInputLayout.class);
        target.kycET = Utils.findRequiredViewAsType(source, R.id.kycET, "field 'kycET'", TextInputEditText.class);
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconImage'", ImageView.class);

        // The colours are read through the source view's context, so they follow that context's
        // resources and configuration.
        Context context = source.getContext();
        target.colorTheme = ContextCompat.getColor(context, R.color.colorPrimary);
        target.redColor = ContextCompat.getColor(context, R.color.red);
        target.orangeColor = ContextCompat.getColor(context, R.color.orange);
        target.greenColor = ContextCompat.getColor(context, R.color.green);
    }

    @Override
    public void unbind() {
        PartnerAccountDetailView target = this.target;
        // Copying target into a local lets the method null the field and still clear the target's
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImage = null;
        target.name = null;
        target.type = null;
        target.mobile = null;
        target.accountStatus = null;
        target.lastLogin = null;
        target.cardKyc = null;
        target.tilKyc = null;
        target.kycET = null;
        target.iconImage = null;
    }
}
