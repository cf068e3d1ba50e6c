package app.callbacks2;

/**
 * An interface for listening to integer results from an operation.
 */
public interface IntResultListener {
    /**
     * Delivers the integer produced by the operation.
     */
    void onIntResult(int value);
}
