/*
 * Loads up to four compound drawables for a TextView from resource ids and tints every one of them
 * with a single color resource. A null context returns at once without changing the view.
 */
package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public abstract class DrawableUtils {
    public static void setDrawables(TextView textView, Context context,
                                    int leftDrawble, int topDrawable, int rightDrawable,
                                    int bottomDrawable, int color) {
        if (context == null) return;
        try {
            // An id greater than zero loads a drawable; 0 or a negative id leaves that side empty.
            Drawable startDrawable = leftDrawble > 0 ? ContextCompat.getDrawable(context,
                    leftDrawble) : null;

            Drawable endDrawable = rightDrawable > 0 ? ContextCompat.getDrawable(context,
                    rightDrawable) : null;

            Drawable topDrawblable = topDrawable > 0 ? ContextCompat.getDrawable(context,
                    topDrawable) : null;

            Drawable bottomDrawble = bottomDrawable > 0 ? ContextCompat.getDrawable(context,
                    bottomDrawable) : null;

            // The drawables are set with their own intrinsic sizes, in left, top, right, bottom
            // order.
            textView.setCompoundDrawablesWithIntrinsicBounds(startDrawable,
                    topDrawblable, endDrawable, bottomDrawble);

            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    // mutate() gives the tint to this view's copy only, so other users of the same
                    // drawable stay untinted. color is a color resource id, not a color value.
                    // SRC_IN replaces the icon's colors and keeps its alpha.
                    drawable.mutate().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_IN));
                }
            }
        } catch (Resources.NotFoundException e) {
            // If the color id is missing, the drawables are already set but stay untinted.
            e.printStackTrace();
        }
    }
}
