/*
 * Receives the outcome of the quantity selection dialog for one cart row. A new value is stored on
 * the cart and saved on a background thread, while a reset deletes the cart's sku configs and cart
 * row and then posts a toast through the row's quantity field so it runs on the main thread. Both
 * the holder and the cart are fixed when the callback is created.
 */
package in.soltazo.dealer_connect.adapter;

import android.os.AsyncTask;

import app.callbacks2.ValueListener;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.Cart;

class QtySelectionCallback implements ValueListener {

	/**
	 * Used only to reach a view whose post puts the toast on the main thread.
	 */
	final CartRecyclerAdapter.CartViewHolder cartViewHolder;
	final Cart cart;

	QtySelectionCallback(CartRecyclerAdapter.CartViewHolder cvh, Cart c) {
		this.cartViewHolder = cvh;
		this.cart = c;
	}

	private static void saveCartQty(Cart cart) {

		DCApplication.getDatabase().cartDao().update(cart);
	}

	private void removeCartItem(Cart cart) {

		DCApplication
				.getDatabase()
				.skuConfigDao()
				.deleteCart(cart.getId(), false, false);

		DCApplication.getDatabase().cartDao().delete(cart);
		// The toast is posted because this method runs on a background thread.
		cartViewHolder.cartItemQty.post(QtySelectionCallback::showRemovedToast);
	}

	private static void showRemovedToast() {
		ToastUtils.showLongToast("Item removed successfully.");
	}

	@Override
	public void onReset() {
		AsyncTask.execute(() -> removeCartItem(cart));
	}

	@Override
	public void onValueChanged(double value) {
		// The cart object is changed at once, before the background save runs.
		cart.setQty(value);
		AsyncTask.execute(() -> saveCartQty(cart));
	}
}
