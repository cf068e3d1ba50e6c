// Stand-in for MPAndroidChart's (not served) com.github.mikephil.charting.components.YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f;

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /** Space above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    /** The axis minimum if one was set, else the given default. */
    public float getAxisMinimumOr(float fallback) {
        return mAxisMinimum != null ? mAxisMinimum : fallback;
    }

    /** The label the stand-in chart draws for value v. */
    public String getFormattedLabel(float v) {
        return format(v);
    }
}
