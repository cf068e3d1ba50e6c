/*
 * Callback contract that hands three untyped lists back at once to a listener that can itself be
 * serialized.
 */
package app.callbacks;

import java.io.Serializable;
import java.util.ArrayList;

public interface ResultListener extends Serializable {
    void deliverResults(ArrayList result1, ArrayList result2, ArrayList result3);
}
