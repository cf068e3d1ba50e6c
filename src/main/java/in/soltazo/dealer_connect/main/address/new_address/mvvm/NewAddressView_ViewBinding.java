/*
 * Binds NewAddressView to its layout in the style ButterKnife generates. ButterKnife.bind(this,
 * this) finds it by the "_ViewBinding" suffix. The constructor finds each required view by id in
 * source, checks its type and assigns it to the target's package-private field. It also loads the
 * address type string array from resources. The choose-address link and the submit button get
 * debounced click listeners that call the target's handleClickEvent. unbind nulls every field and
 * removes both listeners, and it works only once.
 */
package in.soltazo.dealer_connect.main.address.new_address.mvvm;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class NewAddressView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and a later unbind call then throws.
     */
    private NewAddressView target;
    /**
     * Kept together with addAddressButtonView so unbind can remove the two click listeners it
     * attached.
     */
    private View chooseAddressView;
    private View addAddressButtonView;

    public NewAddressView_ViewBinding(final NewAddressView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted description names the field in the error message.
        target.nameInput = (EditText)Utils.findRequiredViewAsType(source, R.id.address_name_input, "field 'nameInput'", EditText.class);
        target.numberInput = (EditText)Utils.findRequiredViewAsType(source, R.id.address_number_input, "field 'numberInput'", EditText.class);
        target.addressInput = (EditText)Utils.findRequiredViewAsType(source, R.id.address_address_input, "field 'addressInput'", EditText.class);
        // One lookup serves both the field and the click method, and castView checks the type
        // before the assignment.
        View view = Utils.findRequiredView(source, R.id.choose_address, "field 'chooseAddressOnmap' and method 'handleClickEvent'");
        target.chooseAddressOnmap = (TextView)Utils.castView(view, R.id.choose_address, "field 'chooseAddressOnmap'", TextView.class);
        this.chooseAddressView = view;
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // a double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        target.pincodeInput = (EditText)Utils.findRequiredViewAsType(source, R.id.address_zip_code_input, "field 'pincodeInput'", EditText.class);
        target.gstInput = (EditText)Utils.findRequiredViewAsType(source, R.id.address_gst_input, "field 'gstInput'", EditText.class);
        target.spinnerGSTState = (Button)Utils.findRequiredViewAsType(source, R.id.spinner_gst_state, "field 'spinnerGSTState'", Button.class);
        target.panInput = (EditText)Utils.findRequiredViewAsType(source, R.id.address_pan_input, "field 'panInput'", EditText.class);
        target.stateInput = (AppCompatAutoCompleteTextView)Utils.findRequiredViewAsType(source, R.id.state_input, "field 'stateInput'", AppCompatAutoCompleteTextView.class);
        target.cityInput = (EditText)Utils.findRequiredViewAsType(source, R.id.city_input, "field 'cityInput'", EditText.class);
        target.isDefaultCheckBox = (CheckBox)Utils.findRequiredViewAsType(source, R.id.is_default_address_check_box, "field 'isDefaultCheckBox'", CheckBox.class);
        target.saveAddressCheckBox = (CheckBox)Utils.findRequiredViewAsType(source, R.id.is_temp_address_check_box, "field 'saveAddressCheckBox'", CheckBox.class);
        target.addressTypeSpinner = (Spinner)Utils.findRequiredViewAsType(source, R.id.select_address_type_spinner, "field 'addressTypeSpinner'", Spinner.class);
        // Reuses the local variable for the submit button, which is wired the same way, and the
        // debounce also guards against sending a double submission.
        view = Utils.findRequiredView(source, R.id.add_address_button, "field 'addressButton' and method 'handleClickEvent'");
        target.addressButton = (Button)Utils.castView(view, R.id.add_address_button, "field 'addressButton'", Button.class);
        this.addAddressButtonView = view;
        this.addAddressButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        Resources res = source.getContext().getResources();
        // Read from the source view's context resources rather than looked up by view id.
        target.addressTypeArray = res.getStringArray(R.array.address_type_array);
    }

    @Override
    public void unbind() {
        NewAddressView target = this.target;
        // Fails fast on a second unbind instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.nameInput = null;
            target.numberInput = null;
            target.addressInput = null;
            target.chooseAddressOnmap = null;
            target.pincodeInput = null;
            target.gstInput = null;
            target.spinnerGSTState = null;
            target.panInput = null;
            target.stateInput = null;
            target.cityInput = null;
            target.isDefaultCheckBox = null;
            target.saveAddressCheckBox = null;
            target.addressTypeSpinner = null;
            target.addressButton = null;
            // Removing the listeners stops the views from keeping the target alive through the
            // anonymous classes.
            this.chooseAddressView.setOnClickListener(null);
            this.chooseAddressView = null;
            this.addAddressButtonView.setOnClickListener(null);
            this.addAddressButtonView = null;
        }
    }
}
