/*
 * Computes indicator offsets from a SliderConfig: along the orientation, a slot position from
 * getStartPosition; across it, a span from getItemSpan; then padding for x or offset for y is
 * added. calculateSelection turns a paging position and fraction into a target index and blend
 * fraction, and it may write the config's start index.
 */
package app.viewpager.indicator;

import android.util.Pair;

import app.animation.AnimationType;
import app.slider.Orientation;
import app.slider.SliderConfig;

public abstract class IndicatorPositionCalculator {
    public static int getOffset(SliderConfig sliderConfig, int position) {
        if (sliderConfig == null) {
            return 0;
        }
        return sliderConfig.getOrientation() == Orientation.HORIZONTAL ? getHorizontalOffset(sliderConfig, position)
                : getVerticalOffset(sliderConfig, position);
    }

    private static int getStartPosition(SliderConfig sliderConfig, int position) {
        int offscreenLimit = sliderConfig.getOffscreenLimit();
        int spacing = sliderConfig.getSpacing();
        int duration = sliderConfig.getDuration();
        int gap = sliderConfig.getGap();
        int offset = 0;
        for (int index = 0; index < offscreenLimit; index++) {
            // Each slot advances by spacing+duration/2 twice plus gap; for example, spacing 4,
            // duration 10 and gap 2 give centers 9, 29 and 49.
            int center = offset + spacing + (duration / 2);
            if (position == index)
                return center;

            offset = center + spacing + gap + (duration / 2);
        }
        // Any position outside 0..offscreenLimit-1 gets the end of the last slot instead, moved
        // two spacings further for DROP.
        return sliderConfig.getTransition() == AnimationType.DROP ? offset + spacing * 2 : offset;
    }

    public static Pair calculateSelection(SliderConfig sliderConfig, int position, float offsetPercent,
            boolean rtlMode) {
        int count = sliderConfig.getOffscreenLimit();
        int startIndex = sliderConfig.getStartIndex();
        if (rtlMode)
            position = count - 1 - position;

        if (position < 0)
            position = 0;
        else if (position > count - 1)
            position = count - 1;

        // Left-to-right with start 2: position 4 (ahead) or 0 (more than one behind) resets the
        // start to that position, while position 1 or 2 keeps it.
        if ((position > startIndex) || (rtlMode ? position - 1 < startIndex : position + 1 < startIndex)) {
            sliderConfig.setStartIndex(position);
            startIndex = position;
        }
        float offset;
        // With start 2 and fraction 0.3, position 2 yields (3, 0.3) and position 1 yields (1,
        // 0.7); the fraction is then clamped to 0..1.
        if ((startIndex == position) && offsetPercent != 0.0f) {
            offset = offsetPercent;
            position = rtlMode ? position - 1 : position + 1;
        } else
            offset = 1.0f - offsetPercent;

        if (offset > 1.0f)
            offset = 1.0f;
        else if (offset < 0.0f)
            offset = 0.0f;

        return new Pair(position, offset);
    }

    private static int getItemSpan(SliderConfig sliderConfig) {
        int spacing = sliderConfig.getSpacing();
        return sliderConfig.getTransition() == AnimationType.DROP ? spacing * 3 : spacing;
    }

    public static int getHorizontalOffset(SliderConfig sliderConfig, int position) {
        if (sliderConfig == null) {
            return 0;
        }
        return (sliderConfig.getOrientation() == Orientation.HORIZONTAL ?
                getStartPosition(sliderConfig, position) : getItemSpan(sliderConfig))
                + sliderConfig.getPadding();
    }

    public static int getVerticalOffset(SliderConfig sliderConfig, int position) {
        if (sliderConfig == null) {
            return 0;
        }
        return (sliderConfig.getOrientation() == Orientation.HORIZONTAL ?
                getItemSpan(sliderConfig)
                : getStartPosition(sliderConfig, position))
                + sliderConfig.getOffset();
    }
}
