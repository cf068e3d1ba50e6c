// Stand-in for MPAndroidChart's (not served) com.github.mikephil.charting.data.BarDataSet: the bars
// of one series, their colour and value-label formatter.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final String label;
    private List<BarEntry> values;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawIcons = true;
    private IValueFormatter valueFormatter;

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.values = yVals != null ? yVals : new ArrayList<>();
        this.label = label;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values != null ? values : new ArrayList<>();
    }

    @Override
    public List<BarEntry> getValues() {
        return values;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setValueFormatter(IValueFormatter f) {
        valueFormatter = f;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // An unset formatter gives null in this stub, unlike the library, which hands back its
        // default value formatter when none was set.
        return valueFormatter;
    }
}
