/*
 * Wraps the array as a fixed-size list backed by that same array.
 */
package collections;

import java.util.Arrays;
import java.util.List;

abstract class m_2 {

    static List a(Object [] arr) {
        return Arrays.asList(arr);
    }
}
