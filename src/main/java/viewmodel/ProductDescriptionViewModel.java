package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import in.soltazo.dealer_connect.rest.response.product.SKUVariation;

/**
 * Keeps the SKU variations of the product description screen, so they outlive a switch between
 * variants. Starts as an empty list.
 */
public class ProductDescriptionViewModel extends ViewModel {

    private List<SKUVariation> variations = new ArrayList<>();

    public List<SKUVariation> getVariations() {
        return variations;
    }

    public void setVariations(List<SKUVariation> variations) {
        this.variations = variations;
    }
}
