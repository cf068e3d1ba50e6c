/*
 * Reports whether index lies in 0 to size minus 1 of a non-null, non-empty list.
 */
package app.util3;

import java.util.List;

public abstract class ListUtils {

    public static boolean isValidIndex(List<?> list, int index) {
        return list != null && !list.isEmpty() && index >= 0 && index < list.size();
    }
}
