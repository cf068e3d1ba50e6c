/*
 * Two index-based callbacks: one with only the index, and one that adds a name string.
 */
package app.callbacks2;

public interface IndexedNameListener {
    void onItemRemoved(int index);
    void onNameChanged(String name, int index);
}
