package app.callbacks2;

/**
 * Listener interface for toggling actions and state
 */
public interface ToggleListener {
    /**
     * onToggled reports the state; onOpen and onClose carry none.
     */
    void onToggled(boolean isToggled);

    void onOpen();

    void onClose();
}
