/*
 * Single callback that passes one int index to the implementer.
 */
package app.callbacks2;

public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
