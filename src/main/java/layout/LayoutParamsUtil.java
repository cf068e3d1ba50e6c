/*
 * Builds FrameLayout parameters that make a child fill its parent in both width and height.
 */
package layout;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class LayoutParamsUtil {

    public static final FrameLayout.LayoutParams matchParentParams() {
        return buildMatchParentParams();
    }

    private static final FrameLayout.LayoutParams buildMatchParentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
