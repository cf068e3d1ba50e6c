package app.callbacks2;

/**
 * Listener for value changes.
 */
public interface ValueListener {
    void onValueChanged(double value);
    /**
     * onReset signals a reset without a value, unlike onValueChanged.
     */
    void onReset();
}
