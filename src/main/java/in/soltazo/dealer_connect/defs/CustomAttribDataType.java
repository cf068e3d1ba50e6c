/*
 * Int codes 1 to 3 for a custom attribute's value type: text, integer or decimal.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CustomAttribDataType {

    int STRING = 1;
    int INT = 2;
    int DOUBLE = 3;
}
