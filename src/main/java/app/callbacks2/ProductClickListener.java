package app.callbacks2;

/**
 * Reports the id of the product the user tapped.
 */
public interface ProductClickListener {

    void onProductClick(int productId);
}
