/*
 * Connects PendingRegistration's view fields to views found under a given root and releases them
 * again. The constructor looks up thirteen views by id with findRequiredViewAsType, casting each
 * one to its field's type and naming the field for error messages. unbind clears the same fields
 * and works only once.
 */
package in.soltazo.dealer_connect.main.pending_reistration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PendingRegistration_ViewBinding implements Unbinder {
    /**
     * This becomes null after unbind and marks the bindings as cleared.
     */
    private PendingRegistration target;

    public PendingRegistration_ViewBinding(PendingRegistration target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // mismatch between layout and fields shows up during binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field \'toolbar\'", Toolbar.class);
        target.mobileInput = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field \'mobileInput\'", EditText.class);
        target.firmNameInput = Utils.findRequiredViewAsType(source, R.id.firm_name_input, "field \'firmNameInput\'", EditText.class);
        target.ownerNameInput = Utils.findRequiredViewAsType(source, R.id.owner_name_input, "field \'ownerNameInput\'", EditText.class);
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field \'emailInput\'", EditText.class);
        target.chooseAddressBtn = Utils.findRequiredViewAsType(source, R.id.choose_address, "field \'chooseAddressBtn\'", TextView.class);
        target.addressInput = Utils.findRequiredViewAsType(source, R.id.address_input, "field \'addressInput\'", EditText.class);
        target.gstInput = Utils.findRequiredViewAsType(source, R.id.gst_input, "field \'gstInput\'", EditText.class);
        target.captureGSTBtn = Utils.findRequiredViewAsType(source, R.id.capture_gst_image, "field \'captureGSTBtn\'", Button.class);
        target.capturePANBtn = Utils.findRequiredViewAsType(source, R.id.capture_pan_image, "field \'capturePANBtn\'", Button.class);
        target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field \'registerBtn\'", Button.class);
        target.gstImage = Utils.findRequiredViewAsType(source, R.id.gst_image, "field \'gstImage\'", ImageView.class);
        target.panImage = Utils.findRequiredViewAsType(source, R.id.pan_image, "field \'panImage\'", ImageView.class);
    }

    @Override
    public void unbind() {
        PendingRegistration target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is set to null so the activity no longer holds references to the views.
        target.toolbar = null;
        target.mobileInput = null;
        target.firmNameInput = null;
        target.ownerNameInput = null;
        target.emailInput = null;
        target.chooseAddressBtn = null;
        target.addressInput = null;
        target.gstInput = null;
        target.captureGSTBtn = null;
        target.capturePANBtn = null;
        target.registerBtn = null;
        target.gstImage = null;
        target.panImage = null;
    }
}
