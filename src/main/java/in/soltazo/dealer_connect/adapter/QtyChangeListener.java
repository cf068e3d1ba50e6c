/*
 * Receives results from the volume quantity dialog for one cart row. A new value is set on the
 * EditCart and saved to the database in the background, while a reset deletes the cart's
 * configurations and row in the background and then shows a toast on the main thread through the
 * row's quantity field.
 */
package in.soltazo.dealer_connect.adapter;

import android.os.AsyncTask;

import app.callbacks2.ValueListener;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;

class QtyChangeListener implements ValueListener {
    final EditCart cart;
    /**
     * Holder whose quantity field is used only to post the toast to the main thread.
     */
    final EditOrderRecyclerAdapter.CartViewHolder holder;

    QtyChangeListener(EditOrderRecyclerAdapter.CartViewHolder holder, final EditCart cart) {
        this.holder = holder;
        this.cart = cart;
    }

    @Override
    public void onReset() {
        AsyncTask.execute(() -> removeCartAndConfigs(cart));
    }

    /**
     * Runs on the background thread; configurations are deleted before the cart row, then the
     * toast is posted because toasts must be shown from the main thread.
     */
    private void removeCartAndConfigs(final EditCart cart) {
        DCApplication.getDatabase().skuConfigDao().deleteCart(cart.getId(), false, true);
        DCApplication.getDatabase().editCartDAO().delete(cart);
        holder.cartItemQty.post(() -> showRemovedToast());
    }

    private static void showRemovedToast() {
        ToastUtils.showLongToast("Item removed successfully.");
    }

    @Override
    public void onValueChanged(double value) {
        // The quantity is set on the in-memory cart at once, while the database write happens
        // later in the background.
        cart.setQty(value);
        AsyncTask.execute(() -> saveCartFromDialog(cart));
    }

    private static void saveCartFromDialog(EditCart cart) {
        DCApplication.getDatabase().editCartDAO().update(cart);
    }
}
