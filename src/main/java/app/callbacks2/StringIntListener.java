/*
 * Single callback that delivers a string together with an int value.
 */
package app.callbacks2;

public interface StringIntListener {
    void onStringInt(String text, int value);
}
