/*
 * Defines the four top-level kinds a flex form field can have, as string codes, with a
 * source-retained annotation that marks where such a code is expected. The Companion class mirrors
 * each value, and COMPANION holds its only instance.
 */
package in.soltazo.dealer_connect.defs.flex_form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface FlexFormFieldType {
    String TEXT_FIELD   = "textField";
    String BUTTON       = "button";
    String NESTED_FORM  = "nestedForm";
    // The code for this kind is "widgetButton", not "widget".
    String WIDGET       = "widgetButton";

    final class Companion {
        public static final String TEXT_FIELD   = FlexFormFieldType.TEXT_FIELD;
        public static final String BUTTON       = FlexFormFieldType.BUTTON;
        public static final String NESTED_FORM  = FlexFormFieldType.NESTED_FORM;
        public static final String WIDGET       = FlexFormFieldType.WIDGET;

        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }
    Companion COMPANION = Companion.INSTANCE;

}
