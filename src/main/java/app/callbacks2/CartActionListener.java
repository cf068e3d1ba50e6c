/*
 * Four callbacks carrying a quantity and product, a message, a string and product, or a cart id,
 * text, number and extra.
 */
package app.callbacks2;

import in.soltazo.dealer_connect.rest.response.ProductResponse;

public interface CartActionListener {
    void onQuantityChanged(int quantity, ProductResponse productResponse);

    void onMessage(String str);

    void onProductChanged(String str, ProductResponse productResponse);

    void onCartUpdated(String cartId, String text, int number, String extra);
}
