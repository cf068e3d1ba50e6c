/*
 * Int codes 0 to 2 selecting one of three catalog skins, kept only in source.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CatalogSkin {
    int LEMON = 0;
    int LIME = 1;
    int MINT = 2;
}
