// Stand-in for MPAndroidChart's (not served) com.github.mikephil.charting.charts.BarChart: a plain
// bar chart. It draws the left axis labels (and grid), one bar per entry with its value label on
// top, the x labels under the bars and the legend, with the formatters it is given; a tap on a
// bar reports that entry to the OnChartValueSelectedListener. No zoom, no animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Kept only for getDescription() and never drawn, whereas the library draws an enabled
     * description's text in the chart's lower right corner.
     */
    private final Description description = new Description();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    /**
     * Stored only: this chart has no zoom or drag at all, where the library lets the user pinch,
     * drag and double-tap to zoom.
     */
    private boolean pinchZoom;
    private int maxVisibleValueCount = 100;
    private boolean drawGridBackground;
    /**
     * Never read by the drawing or touch code, unlike the library, where it makes a tap on a
     * stacked bar highlight the whole bar.
     */
    private boolean highlightFullBar;
    private boolean fitBars;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener selectionListener;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** The stand-in draws at once; the durations are not used. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public Description getDescription() {
        return description;
    }

    /** Value labels are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    private int entryCount() {
        int count = 0;
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            count = Math.max(count, data.getDataSetByIndex(i).getValues().size());
        }
        return count;
    }

    private RectF content() {
        float text = axisLeft.getTextSize() * density;
        float left = axisLeft.isEnabled() ? text * 4 : 8 * density;
        float right = axisRight.isEnabled() ? text * 4 : 8 * density;
        float bottom = (xAxis.isEnabled() ? text * 2 : 0) + (legend.isEnabled() ? legend.getTextSize() * density * 2 : 0);
        RectF rect = new RectF(getPaddingLeft() + left, getPaddingTop() + 8 * density,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom - 4 * density);
        viewPortHandler.getContentRect().set(rect);
        return rect;
    }

    private float[] yRange() {
        float max = 0f;
        float min = 0f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (BarEntry entry : data.getDataSetByIndex(i).getValues()) {
                max = Math.max(max, entry.getY());
                min = Math.min(min, entry.getY());
            }
        }
        min = axisLeft.getAxisMinimumOr(min);
        if (max <= min) {
            max = min + 1f;
        }
        max += (max - min) * axisLeft.getSpaceTop() / 100f;
        return new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = entryCount();
        if (data == null || count == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF rect = content();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(rect, paint);
        }
        float[] range = yRange();
        float span = range[1] - range[0];
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(axisLeft.getTextSize() * density);
        // The force flag and any granularity on the left axis are ignored, so the labels are
        // always this many evenly spaced values; unless the count is forced, the library picks
        // rounded steps instead.
        int labels = axisLeft.getLabelCount();
        for (int i = 0; i < labels; i++) {
            float value = range[0] + span * i / (labels - 1);
            float y = rect.bottom - rect.height() * i / (labels - 1);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(rect.left, y, rect.right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), rect.left - 4 * density, y, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(value), rect.right + 4 * density, y, paint);
            }
        }
        float slot = rect.width() / count;
        int sets = data.getDataSetCount();
        float barWidth = slot * (fitBars ? 0.85f : 0.7f) / sets;
        boolean drawValues = count < maxVisibleValueCount;
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            List<BarEntry> values = set.getValues();
            for (BarEntry entry : values) {
                float left = rect.left + slot * entry.getX() + (slot - barWidth * sets) / 2 + barWidth * s;
                float top = rect.bottom - rect.height() * (entry.getY() - range[0]) / span;
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, rect.top, left + barWidth, rect.bottom, paint);
                }
                paint.setColor(isHighlighted(entry, s) ? Color.rgb(255, 187, 115) : set.getColor());
                canvas.drawRect(left, Math.min(top, rect.bottom), left + barWidth, Math.max(top, rect.bottom), paint);
                if (drawValues) {
                    IValueFormatter formatter = set.getValueFormatter();
                    String text = formatter != null
                            ? formatter.getFormattedValue(entry.getY(), entry, s, viewPortHandler)
                            : String.valueOf(entry.getY());
                    paint.setColor(data.getValueTextColor());
                    paint.setTextSize(data.getValueTextSize() * density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    float textY = drawValueAboveBar ? top - 4 * density : top + paint.getTextSize();
                    canvas.drawText(text, left + barWidth / 2, textY, paint);
                }
            }
        }
        // The position set on the x axis is not read, so labels always go under the bars; in the
        // library that default position is the top.
        if (xAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(1f, xAxis.getGranularity());
            for (float x = 0; x < count; x += step) {
                canvas.drawText(xAxis.getFormattedLabel(x), rect.left + slot * x + slot / 2,
                        rect.bottom + paint.getTextSize() * 1.2f, paint);
            }
        }
        if (legend.isEnabled()) {
            float size = legend.getFormSize() * density;
            float x = rect.left;
            float y = getHeight() - getPaddingBottom() - legend.getTextSize() * density / 2;
            paint.setTextSize(legend.getTextSize() * density);
            paint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s < sets; s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                paint.setColor(set.getColor());
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + size / 2, y - size / 2, size / 2, paint);
                } else if (legend.getForm() != Legend.LegendForm.NONE) {
                    canvas.drawRect(x, y - size, x + size, y, paint);
                }
                x += size + legend.getXEntrySpace() * density;
                paint.setColor(Color.DKGRAY);
                String label = set.getLabel() != null ? set.getLabel() : "";
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + legend.getXEntrySpace() * density * 2;
            }
        }
    }

    private boolean isHighlighted(BarEntry entry, int dataSetIndex) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == entry.getX()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event is handled, with no drag or fling, unlike the library's touch
        // listener.
        if (event.getActionMasked() != MotionEvent.ACTION_UP || data == null) {
            return true;
        }
        int count = entryCount();
        RectF rect = content();
        if (count == 0 || !rect.contains(event.getX(), event.getY())) {
            highlightValues(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return true;
        }
        int index = (int) ((event.getX() - rect.left) / (rect.width() / count));
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (BarEntry entry : data.getDataSetByIndex(s).getValues()) {
                if ((int) entry.getX() == index) {
                    Highlight h = new Highlight(entry.getX(), entry.getY(), s);
                    highlightValues(new Highlight[]{h});
                    if (selectionListener != null) {
                        selectionListener.onValueSelected(entry, h);
                    }
                    return true;
                }
            }
        }
        return true;
    }
}
