// Stand-in for MPAndroidChart's (not served) com.github.mikephil.charting.interfaces.datasets
// .IBarDataSet: what the stand-in chart reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface IBarDataSet {
    String getLabel();

    List<BarEntry> getValues();

    int getColor();

    IValueFormatter getValueFormatter();
}
