/*
 * Two callbacks, onSelected and onRemoved, each carrying one int index.
 */
package app.callbacks2;

public interface IntActionListener {
    void onSelected(int index);
    void onRemoved(int index);
}
