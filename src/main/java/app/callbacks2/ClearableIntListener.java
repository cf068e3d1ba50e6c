/*
 * Two callbacks: one with no arguments, and one that carries an int index.
 */
package app.callbacks2;

public interface ClearableIntListener {
    void onClear();
    void onIndexChanged(int index);
}
