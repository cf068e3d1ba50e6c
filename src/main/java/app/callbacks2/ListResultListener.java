/*
 * Single callback that delivers a raw, untyped java.util.List to the implementer.
 */
package app.callbacks2;

import java.util.List;

public interface ListResultListener {
    void onListResult(List list);
}
