package listeners;

import in.soltazo.dealer_connect.rest.response.flexi_form.BribeNixField;

/**
 * Form field callbacks. Apart from onTextSubmitted, each one passes the BribeNixField it concerns.
 */
public interface BribeNixListener {

    void onFieldClicked(BribeNixField field);

    void onFieldFocused(BribeNixField field);

    void onTextSubmitted(String x);

    void onFieldValueChanged(BribeNixField field, String newValue);

    void onFieldReset(BribeNixField field);

    void onItemSelected(long id, BribeNixField field);
}
