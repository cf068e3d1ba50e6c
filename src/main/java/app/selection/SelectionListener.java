/*
 * Callbacks for selecting and deselecting order items, and for a range gesture tracked by vendor
 * item id and a float length from start through change to end.
 */
package app.selection;

import order.OrderItem;

public interface SelectionListener
{
    void onSelectionStarted();
    boolean onItemSelected(OrderItem item);
    boolean onItemDeselected(OrderItem item);
    void onSelectionCleared();
    void onRangeStarted(String startVendorItemId, float length);
    void onRangeChanged(String endVendorItemId, float length);
    void onRangeEnded(float length);
}
