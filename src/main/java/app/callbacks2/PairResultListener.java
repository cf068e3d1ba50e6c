package app.callbacks2;

import android.util.Pair;

/**
 * Listener for an operation that returns a Pair of values.
 */
public interface PairResultListener {
    /**
     * Both the Pair and the extra object are untyped, so callers must cast.
     */
    void onPairResult(Pair pair, Object obj);
}
