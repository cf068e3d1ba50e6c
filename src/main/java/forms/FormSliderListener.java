/*
 * Passes a Material slider's change events to a form field. Every value change, whether from the
 * user or set in code, is written into the field as text.
 */
package forms;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import in.soltazo.dealer_connect.rest.response.flexi_form.FlexFormField;

public final class FormSliderListener implements BaseOnChangeListener {
    public final FlexFormField formField;

    public FormSliderListener(FlexFormField formField) {
        this.formField = formField;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        handleValueChange((Slider) slider, value, fromUser);
    }

    public final void handleValueChange(Slider slider, float value, boolean fromUser) {
        // Stores the float as its decimal string, so 5 becomes "5.0". The slider and the fromUser
        // flag are ignored.
        formField.setUserInput(String.valueOf(value));
    }
}
