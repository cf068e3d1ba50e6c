/*
 * Four action constants, each passed with an index through ProductActionListener.
 */
package app.callbacks2;

public enum ProductAction {
    SELECT,
    REMOVE,
    OPEN,
    ADD
}
