/*
 * String keys for sorting products: three field names plus a direction.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProductSortBy {
    String DISPLAY_NAME = "disp_name";
    String OFFER_PRICE = "offer_price";
    String PRICE = "price";

    /**
     * Direction values, paired with one of the field keys above.
     */
    String ASC = "asc";
    String DESC = "desc";
}
