/*
 * Connects ContactUsFragment's ten view fields to views found by id in the inflated layout and
 * sets its string field from resources. The fragment creates it through ButterKnife.bind and calls
 * unbind() from onDestroyView. No listeners are attached, so unbinding only nulls fields.
 */
package in.soltazo.dealer_connect.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

/**
 * Binds the ten views and reads the no-connection string once. unbind() clears only the view fields.
 */
public class ContactUsFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind(); a null value means the bindings are gone.
     */
    private ContactUsFragment target;

    public ContactUsFragment_ViewBinding(ContactUsFragment target, View view) {
        this.target = target;
        // Each required lookup throws and names the field if the id is missing or the view has the
        // wrong type.
        target.firmNameLabelText = Utils.findRequiredViewAsType(view, R.id.contact_us_firm_name,
                "field 'firmNameLabelText'", TextView.class);
        target.firmNameLabel = Utils.findRequiredViewAsType(view, R.id.contact_us_firm_name_input,
                "field 'firmNameLabel'", TextView.class);

        target.emailLabelText = Utils.findRequiredViewAsType(view, R.id.contact_us_email,
                "field 'emailLabelText'", TextView.class);
        target.emailLabel = Utils.findRequiredViewAsType(view, R.id.contact_us_email_input,
                "field 'emailLabel'", TextView.class);

        target.phoneLabelText = Utils.findRequiredViewAsType(view, R.id.contact_us_phone,
                "field 'phoneLabelText'", TextView.class);
        target.phoneLabel = Utils.findRequiredViewAsType(view, R.id.contact_us_phone_input,
                "field 'phoneLabel'", TextView.class);

        target.addressLabelText = Utils.findRequiredViewAsType(view, R.id.contact_us_address,
                "field 'addressLabelText'", TextView.class);
        target.addressLabel = Utils.findRequiredViewAsType(view, R.id.contact_us_address_label,
                "field 'addressLabel'", TextView.class);

        target.followUsTxt = Utils.findRequiredViewAsType(view, R.id.follow_us, "field 'followUsTxt'", TextView.class);
        // The RecyclerView is bound empty; the fragment sets its adapter only after a successful
        // response.
        target.followUsRecyclerView = Utils.findRequiredViewAsType(view, R.id.follow_us_recyclerView,
                "field 'followUsRecyclerView'", RecyclerView.class);

        // The string is resolved through the view's context at bind time. It is not cleared in unbind()
        // because it holds no view reference.
        Context context = view.getContext();
        Resources res = context.getResources();
        target.noInternetConnectionString = res.getString(R.string.no_internet_connection);
    }

    @Override
    public void unbind() {
        ContactUsFragment contactUsFragment = target;
        // A second call to unbind() throws instead of clearing again.
        if (contactUsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binder as spent from this point on.
            target = null;

            // Nulling the view fields releases the old view tree; showContactDetails relies on
            // this null to skip a response that arrives late.
            contactUsFragment.firmNameLabelText = null;
            contactUsFragment.firmNameLabel = null;

            contactUsFragment.emailLabelText = null;
            contactUsFragment.emailLabel = null;

            contactUsFragment.phoneLabelText = null;
            contactUsFragment.phoneLabel = null;

            contactUsFragment.addressLabelText = null;
            contactUsFragment.addressLabel = null;

            contactUsFragment.followUsTxt = null;
            contactUsFragment.followUsRecyclerView = null;
        }
    }
}
