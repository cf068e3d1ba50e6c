package order;

/**
 * An item that SelectionListener reports as selected or deselected.
 */
public class OrderItem {
}
