package app.util3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s0_2;

public abstract class FragmentUtils {

    public static void navigateToFragment(FragmentManager fragmentManager, int containerId, Fragment currentFragment, String currentTag, boolean keepStack) {
        Fragment previousFragment = fragmentManager.n0(currentTag);
        boolean isPoppedOut = fragmentManager.q1(currentTag, 0);
        AppLogger.logInfo("Fragment OTPUtils", "Is popped Out : " + currentTag + " - " + isPoppedOut);

        // A new fragment is added only when the tag was neither popped out nor found.
        if ((!isPoppedOut) && previousFragment == null) {
            s0_2 ft = fragmentManager.r();
            ft.q(containerId, currentFragment, currentTag);

            if (keepStack) {
                ft.h(currentTag);
            }

            ft.i();
        } else {
            // the fragment is already present: pop back to it instead of adding it again
            int lastStackFragmentId = fragmentManager.w0() - 1;

            // A negative index skips the back-stack handling entirely.
            if (lastStackFragmentId >= 0) {
                String lastFragmentTag = fragmentManager.v0(lastStackFragmentId).a();

                // Nothing happens when currentTag is already the last entry, unless the tag is
                // "home_fragment", which gets its own handling.
                if (currentTag.equals("home_fragment") || currentTag.equals(lastFragmentTag)) {
                    if (currentTag.equals("home_fragment")) {
                        fragmentManager.n1(null, 1);
                    }
                } else
                    fragmentManager.q1(lastFragmentTag, 1);
            }
        }
    }
}
