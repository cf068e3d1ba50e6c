/*
 * Single callback that delivers an int index together with a string.
 */
package app.callbacks2;

public interface IndexedStringListener {
    void onIndexedString(int index, String text);
}
