/*
 * Defines the string codes for a flex form field's subtype, grouped as text inputs, buttons,
 * nested forms and widgets. The annotation has source retention, so it only marks where such a
 * code is expected and is gone after compiling. Its constant fields still work as ordinary
 * compile-time strings. A nested Companion class repeats every value as a static field, and
 * COMPANION holds its single instance. Callers can therefore reach the same string as
 * FlexFormFieldSubType.X or through the companion.
 */
package in.soltazo.dealer_connect.defs.flex_form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface FlexFormFieldSubType {
    // Interface fields are implicitly public static final, so these strings are inlined at each
    // use site, and a changed value reaches callers only after they are recompiled.
    String TEXT_STRING          = "string";
    String TEXT_INTEGER         = "integer";
    String TEXT_DOUBLE          = "double";
    String TEXT_EMAIL           = "email";
    String TEXT_MOBILE          = "mobile";
    String TEXT_PIN_CODE        = "pinCode";

    String BUTTON_CHECK_BOX     = "checkBox";
    String BUTTON_SWITCH        = "switch";
    String BUTTON_DROP_DOWN     = "dropDown";
    String BUTTON_SEEK_BAR      = "seekBar";
    String BUTTON_RADIO         = "radioButton";

    String NESTED_SUB_FORM      = "subForm";
    // Its code is "customDropDown", so it stays a separate code from BUTTON_DROP_DOWN's
    // "dropDown".
    String NESTED_DROP_DOWN      = "customDropDown";

    String WIDGET_DATE          = "date";
    String WIDGET_TIME          = "time";
    String WIDGET_DATE_TIME     = "dateTime";
    String WIDGET_IMAGE_UPLOAD  = "imageUpload";
    String WIDGET_GEO_LOCATION  = "geoLocation";


    // Copies each constant above, so a value added to the annotation must also be added here to be
    // reachable through the companion.
    final class Companion {
        public static final String TEXT_STRING          = FlexFormFieldSubType.TEXT_STRING;
        public static final String TEXT_INTEGER         = FlexFormFieldSubType.TEXT_INTEGER;
        public static final String TEXT_DOUBLE          = FlexFormFieldSubType.TEXT_DOUBLE;
        public static final String TEXT_EMAIL           = FlexFormFieldSubType.TEXT_EMAIL;
        public static final String TEXT_MOBILE          = FlexFormFieldSubType.TEXT_MOBILE;
        public static final String TEXT_PIN_CODE        = FlexFormFieldSubType.TEXT_PIN_CODE;

        public static final String BUTTON_CHECK_BOX     = FlexFormFieldSubType.BUTTON_CHECK_BOX;
        public static final String BUTTON_SWITCH        = FlexFormFieldSubType.BUTTON_SWITCH;
        public static final String BUTTON_DROP_DOWN     = FlexFormFieldSubType.BUTTON_DROP_DOWN;
        public static final String BUTTON_SEEK_BAR      = FlexFormFieldSubType.BUTTON_SEEK_BAR;
        public static final String BUTTON_RADIO         = FlexFormFieldSubType.BUTTON_RADIO;

        public static final String NESTED_SUB_FORM      = FlexFormFieldSubType.NESTED_SUB_FORM;
        public static final String NESTED_DROP_DOWN     = FlexFormFieldSubType.NESTED_DROP_DOWN;

        public static final String WIDGET_DATE          = FlexFormFieldSubType.WIDGET_DATE;
        public static final String WIDGET_TIME          = FlexFormFieldSubType.WIDGET_TIME;
        public static final String WIDGET_DATE_TIME     = FlexFormFieldSubType.WIDGET_DATE_TIME;
        public static final String WIDGET_IMAGE_UPLOAD  = FlexFormFieldSubType.WIDGET_IMAGE_UPLOAD;
        public static final String WIDGET_GEO_LOCATION  = FlexFormFieldSubType.WIDGET_GEO_LOCATION;

        /**
         * The private constructor leaves this as the only Companion that can exist.
         */
        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }
    // Implicitly public static final, so every reference shares the one Companion instance.
    Companion COMPANION = Companion.INSTANCE;
}
