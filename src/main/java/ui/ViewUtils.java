/*
 * Static helpers for views, colors and dates that keep no state and work only on their arguments.
 * isAnimationEnabled returns a fixed true, so whether announceText speaks depends only on its null
 * checks.
 */
package ui;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

public abstract class ViewUtils {

    public static boolean isAnimationEnabled() {
        return true;
    }

    public static void setTextColors(ColorStateList colorStateList, TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(colorStateList);
        }
    }


    public static int darkenColor(int defaultColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(defaultColor, hsv);
        // Scales the HSV value (brightness) by 0.8 and keeps hue and saturation, so a value of 1.0
        // becomes 0.8. HSVToColor returns an opaque color, so any input alpha is dropped.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    public static ObjectAnimator createPulseAnimator(View view, float peakScale, float restoreScale) {
        // On both axes the scale goes from 1 to peakScale at 27.5% of the run, to restoreScale at
        // 69%, and back to 1 at the end.
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf1 = Keyframe.ofFloat(0.275f, peakScale);
        Keyframe kf2 = Keyframe.ofFloat(0.69f, restoreScale);
        Keyframe kf3 = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY);
        // 17 * 32 = 544 ms.
        objectAnimator.setDuration(17 * 32);
        return objectAnimator;
    }

    public static void announceText(View view, CharSequence text) {
        if (!isAnimationEnabled() || view == null || text == null) return;
        view.announceForAccessibility(text);
    }

    public static int getAccentColor(Context context) {
        // Resolve the current theme's accent color
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so typedValue.data holds the final color rather than a
        // reference to it.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static int daysBetween(Calendar startDate, Calendar endDate) {
        // Integer division truncates toward zero, so 36 hours gives 1 and 23 hours gives 0. An end
        // before the start yields a negative count.
        return (int) ((endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (1000 * 60 * 60 * 24));
    }
}
