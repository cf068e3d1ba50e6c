/*
 * Callback pairing a boxed Integer index, which may be null, with a ProductAction.
 */
package app.callbacks2;

public interface ProductActionListener {
    void onActionSelected(Integer index, ProductAction action);
}
