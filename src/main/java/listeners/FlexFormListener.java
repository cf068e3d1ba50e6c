/*
 * Callbacks a form view raises for a FlexFormField: click, focus, value change, reset and
 * selection of an item by id, plus submitted free text.
 */
package listeners;

import in.soltazo.dealer_connect.rest.response.flexi_form.FlexFormField;

public interface FlexFormListener {

    void onFieldClicked(FlexFormField field);

    void onFieldFocused(FlexFormField field);

    void onTextSubmitted(String x);

    void onFieldValueChanged(FlexFormField field, String newValue);

    void onFieldReset(FlexFormField field);

    void onItemSelected(long id, FlexFormField field);
}
