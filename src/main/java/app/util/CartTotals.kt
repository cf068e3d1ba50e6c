/*
 * Computes cart totals off the main thread with AsyncTask.execute and posts each result back
 * through a main-looper Handler, so every listener runs on the UI thread. A single cart's total is
 * quantity times its calculated final price. For a list, each cart goes through calculateCartTotal
 * and the per-cart results are accumulated in a shared running sum.
 */
package app.util

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import `in`.soltazo.dealer_connect.dao.edt_ord_cart.EditCart
import `in`.soltazo.dealer_connect.models.Cart

fun EditCart.calculateEditCartTotal(listener: (value: Double) -> Unit) {
    AsyncTask.execute { computeEditCartTotal(this, listener) }
}

fun Cart.calculateCartTotal(listener: (value: Double) -> Unit) {
    AsyncTask.execute { computeCartTotal(this, listener) }
}

fun List<Cart>.calculateCartsTotal(listener: (value: Double) -> Unit) {
    // An empty list reports 0.0 straight away, before the async sum is also started.
    if (this.isEmpty()) listener(0.0)
    AsyncTask.execute { sumCartsTotal(this, listener) }
}

private fun computeCartTotal(cart: Cart, listener: (value: Double) -> Unit) {
    // For example, qty 3 at a final price of 50.0 gives 150.0.
    val total = cart.qty * cart.calculatedFinalPrice
    Handler(Looper.getMainLooper()).post { deliverTotal(listener, total) }
}

// Sums every cart's total and reports the result once the last cart has been added
private fun sumCartsTotal(cartList: List<Cart>, listener: (value: Double) -> Unit) {
    var cartTotal = 0.0
    for ((index, cart) in cartList.withIndex()) {
        // Each per-cart callback runs on the main looper and adds its total to cartTotal.
        cart.calculateCartTotal { total ->
            cartTotal += total
            // The sum is reported when the callback for the last index arrives.
            if (index == cartList.lastIndex) {
                Handler(Looper.getMainLooper()).post { deliverRunningTotal(listener, cartTotal) }
            }
        }
    }
}

private fun computeEditCartTotal(cart: EditCart, listener: (value: Double) -> Unit) {
    val total = cart.qty * cart.calculatedFinalPrice
    Handler(Looper.getMainLooper()).post { deliverEditCartTotal(listener, total) }
}

private fun deliverTotal(listener: (Double) -> Unit, total: Double) {
    listener(total)
}

private fun deliverRunningTotal(listener: (Double) -> Unit, total: Double) {
    listener(total)
}

private fun deliverEditCartTotal(listener: (Double) -> Unit, total: Double) {
    listener(total)
}
