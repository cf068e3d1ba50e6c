/*
 * Checks the Cart entity and CartRepository against the Room database that DCApplication holds:
 * lines are written, read back by SKU, updated, deleted and counted per client. It also checks the
 * price and quantity-step rules that Cart computes.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.CartRepository;
import in.soltazo.dealer_connect.models.Cart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dealer cart (O1): lines kept in DCApplication's Room database, and the price rules. */
@RunWith(RobolectricTestRunner.class)
public class CartStoreTest {

    /**
     * Builds an unsaved line for client-1 from a SKU, quantity, list price and offer price; an
     * offer of 0 leaves the list price in force, as the price test shows.
     */
    private static Cart line(String skuId, double qty, double price, double offer) {
        Cart cart = new Cart();
        cart.setClientId("client-1");
        cart.setSkuId(skuId);
        cart.setQty(qty);
        cart.setProductPrice(price);
        cart.setOfferPrice(offer);
        return cart;
    }

    @Test
    public void cartLinesReadBackWithTheirQuantitiesAndPrices() {
        // The repository wraps the cart DAO of the application's database.
        CartRepository cart = new CartRepository(DCApplication.getDatabase().cartDao());
        cart.insert(line("3001", 3, 100, 90));
        cart.insert(line("3002", 1, 50, 0));

        Cart stored = cart.fetchSingleCartItem("3001");
        assertEquals(3, stored.getQty(), 0);
        assertEquals(90, stored.getOfferPrice(), 0);
        // getTotalCount counts lines, not quantities: two lines with quantities 3 and 1 give 2.
        assertEquals(2, cart.getTotalCount("client-1"));

        stored.setQty(5);
        cart.update(stored);
        // Reading SKU 3001 again gives quantity 5, so update writes through to the stored row.
        assertEquals(5, cart.fetchSingleCartItem("3001").getQty(), 0);

        cart.delete(stored);
        assertNull(cart.fetchSingleCartItem("3001"));
        // deleteTable empties the table, so the client's count falls to 0.
        cart.deleteTable();
        assertEquals(0, cart.getTotalCount("client-1"));
    }

    @Test
    public void anOfferCountsOnlyWhenSetAndBelowTheListPrice() {
        // An offer counts only when set and below the list price: list 100 with offer 90 gives 90,
        // offer 0 gives 100, and an offer equal to the list price is not available.
        assertEquals(90, line("1", 1, 100, 90).getFinalPrice(), 0);
        assertEquals(100, line("1", 1, 100, 0).getFinalPrice(), 0);
        assertFalse(line("1", 1, 100, 100).isOfferPriceAvailable());
        assertTrue(line("1", 1, 100, 90).isOfferPriceAvailable());
    }

    @Test
    public void decimalQuantitiesStepByTheirPrecision() {
        Cart decimal = line("1", 1.25, 10, 0);
        decimal.setOrderQtyType(2);
        decimal.setOrderQtyPrecision(2);
        // With order quantity type 2 and precision 2 the step is 10^-2 = 0.01, so 1.25 moves in
        // hundredths; a line with neither set steps by 1.
        assertEquals(0.01, decimal.getQtyToIncrease(), 1e-9);
        assertEquals(1, line("1", 1, 10, 0).getQtyToIncrease(), 0);
    }
}
