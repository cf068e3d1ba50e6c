/*
 * A single-method callback that hands one selected SKUVariationCombination to its implementer.
 */
package app.util2;

import in.soltazo.dealer_connect.rest.response.product.SKUVariationCombination;

public interface OnVariationSelectedListener {

    void onVariationSelected(SKUVariationCombination selectedVariation);

}
