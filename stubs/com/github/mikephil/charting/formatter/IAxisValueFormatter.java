// Stand-in for MPAndroidChart's (not served) com.github.mikephil.charting.formatter
// .IAxisValueFormatter (3.0 form).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
