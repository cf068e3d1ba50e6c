// Stand-in for MPAndroidChart's (not served) com.github.mikephil.charting.utils.ViewPortHandler:
// the chart's content area, handed to value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
