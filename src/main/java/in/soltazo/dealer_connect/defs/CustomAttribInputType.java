package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention drops the annotation, so callers get plain ints 1 and 2.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustomAttribInputType {
//      1       Text input
//      2       Option list single selection

    int INPUT_FIELD = 1;
    int SINGLE_SELECTION = 2;
}
