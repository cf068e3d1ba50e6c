/*
 * Shows a fragment in a container by tag, reusing the back stack when that tag is already on it.
 * If popping to the tag's entry fails and no fragment has the tag, the new fragment replaces the
 * container's content and, with keepStack, is recorded under its tag. Otherwise the back stack is
 * trimmed, and currentFragment is not used.
 */
package app.util3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class FragmentUtils {

    public static void navigateToFragment(FragmentManager fragmentManager, int containerId, Fragment currentFragment, String currentTag, boolean keepStack) {
        Fragment previousFragment = fragmentManager.findFragmentByTag(currentTag);
        // Flag 0 pops the entries above the one named currentTag and keeps that entry. This runs
        // before the branch below, so the stack there may already be shorter.
        boolean isPoppedOut = fragmentManager.popBackStackImmediate(currentTag, 0);
        AppLogger.logInfo("Fragment OTPUtils", "Is popped Out : " + currentTag + " - " + isPoppedOut);

        if ((!isPoppedOut) && previousFragment == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(containerId, currentFragment, currentTag);

            if (keepStack) {
                ft.addToBackStack(currentTag);
            }

            ft.commit();
        } else {
            // the fragment is already present: pop back to it instead of adding it again
            int lastStackFragmentId = fragmentManager.getBackStackEntryCount() - 1;

            // An empty back stack ends here with nothing done.
            if (lastStackFragmentId >= 0) {
                String lastFragmentTag = fragmentManager.getBackStackEntryAt(lastStackFragmentId).getName();

                // home_fragment empties the whole stack: no name, flag 1, inclusive. A tag already
                // on top is left as is. Any other tag pops the top entry itself.
                if (currentTag.equals("home_fragment") || currentTag.equals(lastFragmentTag)) {
                    if (currentTag.equals("home_fragment")) {
                        fragmentManager.popBackStack(null, 1);
                    }
                } else
                    fragmentManager.popBackStackImmediate(lastFragmentTag, 1);
            }
        }
    }
}
