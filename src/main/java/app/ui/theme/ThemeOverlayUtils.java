/*
 * Gives a view's context the materialThemeOverlay found in its attributes or default style, then
 * layers any view-level theme over it. When no overlay is found, or the context already uses it,
 * the context is returned unchanged.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlayUtils {
        /**
         * The index order is relied on: 0 is android:theme and 1 is the app-namespace theme.
         */
        private static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
        private static final int[] appearanceAttrs = {R.attr.materialThemeOverlay};

        // Prefers android:theme, falls back to the second attribute
        private static int getThemeOverlayResId(Context context, AttributeSet attributeSet) {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
                int resourceId2 = obtainStyledAttributes.getResourceId(0, 0);
                int resourceId3 = obtainStyledAttributes.getResourceId(1, 0);
                obtainStyledAttributes.recycle();
                // If only the app theme is set, its id is returned; if both are set, android:theme
                // wins; if neither is set, the result is 0.
                return resourceId2 == 0 ? resourceId3 : resourceId2;
        }

        private static int getAppearanceResId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
                // Unlike the theme lookup, this passes defStyleAttr and defStyleRes, so the
                // overlay can come from a default style.
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, appearanceAttrs, defStyleAttr, defStyleRes);
                int resourceId = typedArray.getResourceId(0, 0);
                typedArray.recycle();
                return resourceId;
        }

        public static Context wrapContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
                int appearanceResId = getAppearanceResId(context, attributeSet, defStyleAttr, defStyleRes);
                boolean alreadyThemed = (context instanceof ContextThemeWrapper)
                                && ((ContextThemeWrapper) context).getThemeResId() == appearanceResId;
                if (appearanceResId == 0 || alreadyThemed) {
                        return context;
                }
                Context themedContext = new ContextThemeWrapper(context, appearanceResId);
                int themeOverlayResId = getThemeOverlayResId(context, attributeSet);
                if (themeOverlayResId != 0) {
                        // force=true lets the view theme's values override the overlay's wherever
                        // both set an attribute.
                        themedContext.getTheme().applyStyle(themeOverlayResId, true);
                }
                return themedContext;
        }
}
