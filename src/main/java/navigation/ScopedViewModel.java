package navigation;

import androidx.lifecycle.m0_2;

/**
 * Declares no members of its own; everything comes from m0_2.
 */
public class ScopedViewModel extends m0_2 {

}
