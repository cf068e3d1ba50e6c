package in.soltazo.dealer_connect.defs.flex_form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only retention: the annotation is gone after compiling, so nothing checks at run time
 * that a String holds one of these values.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface BribeNixFieldSubType {
    // Interface fields are implicitly public static final compile-time constants, so their values
    // are copied into callers. Changing a value means recompiling every user.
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
    // The value "customDropDown" must stay distinct from BUTTON_DROP_DOWN's "dropDown" so the two
    // can be told apart by value alone.
    String NESTED_DROP_DOWN      = "customDropDown";

    String WIDGET_DATE          = "date";
    String WIDGET_TIME          = "time";
    String WIDGET_DATE_TIME     = "dateTime";
    String WIDGET_IMAGE_UPLOAD  = "imageUpload";
    String WIDGET_GEO_LOCATION  = "geoLocation";


    // Repeats every constant above. A new constant needs a matching line here, or Companion access
    // will not see it.
    final class Companion {
        public static final String TEXT_STRING          = BribeNixFieldSubType.TEXT_STRING;
        public static final String TEXT_INTEGER         = BribeNixFieldSubType.TEXT_INTEGER;
        public static final String TEXT_DOUBLE          = BribeNixFieldSubType.TEXT_DOUBLE;
        public static final String TEXT_EMAIL           = BribeNixFieldSubType.TEXT_EMAIL;
        public static final String TEXT_MOBILE          = BribeNixFieldSubType.TEXT_MOBILE;
        public static final String TEXT_PIN_CODE        = BribeNixFieldSubType.TEXT_PIN_CODE;

        public static final String BUTTON_CHECK_BOX     = BribeNixFieldSubType.BUTTON_CHECK_BOX;
        public static final String BUTTON_SWITCH        = BribeNixFieldSubType.BUTTON_SWITCH;
        public static final String BUTTON_DROP_DOWN     = BribeNixFieldSubType.BUTTON_DROP_DOWN;
        public static final String BUTTON_SEEK_BAR      = BribeNixFieldSubType.BUTTON_SEEK_BAR;
        public static final String BUTTON_RADIO         = BribeNixFieldSubType.BUTTON_RADIO;

        public static final String NESTED_SUB_FORM      = BribeNixFieldSubType.NESTED_SUB_FORM;
        public static final String NESTED_DROP_DOWN     = BribeNixFieldSubType.NESTED_DROP_DOWN;

        public static final String WIDGET_DATE          = BribeNixFieldSubType.WIDGET_DATE;
        public static final String WIDGET_TIME          = BribeNixFieldSubType.WIDGET_TIME;
        public static final String WIDGET_DATE_TIME     = BribeNixFieldSubType.WIDGET_DATE_TIME;
        public static final String WIDGET_IMAGE_UPLOAD  = BribeNixFieldSubType.WIDGET_IMAGE_UPLOAD;
        public static final String WIDGET_GEO_LOCATION  = BribeNixFieldSubType.WIDGET_GEO_LOCATION;

        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }
    // The single Companion instance; its private constructor prevents any other.
    Companion COMPANION = Companion.INSTANCE;
}
