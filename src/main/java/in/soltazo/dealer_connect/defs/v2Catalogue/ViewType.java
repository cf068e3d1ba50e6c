/*
 * Enumerates five view contexts used by the catalogue package.
 */
package in.soltazo.dealer_connect.defs.v2Catalogue;

public enum ViewType {
    CATALOGUE, PARTNER, BUNDLE, RECOMMENDED, EDIT_ORDER_SEARCH_SKU
}
