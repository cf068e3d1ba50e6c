/*
 * Shows monthly sales as a bar chart for a chosen period of three, six or twelve months. The
 * constructor inflates the layout, binds the views, configures the chart once, then calls the
 * quarterly click handler so the first request goes out without a tap. Each button tap restyles
 * the three buttons and asks PerformanceApi for that period's data. The callback hands the result
 * to handleResponse, which either rebuilds the bars through setUpPerformanceChart or clears them.
 * baseUnit is shared state: handleResponse sets it from the first config entry and the bar-label
 * formatter appends it to every label.
 */
package in.soltazo.dealer_connect.main.performance.mvvm;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import api.PerformanceApi;

import app.base.model.DefaultViewModel;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.PerformanceRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.PerformanceConfig;
import in.soltazo.dealer_connect.rest.response.PerformanceData;
import in.soltazo.dealer_connect.rest.response.PerformanceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PerformanceView extends FrameLayout {

    @BindView(R.id.stacked_bar_chart)
    BarChart barChart;
    @BindView(R.id.yearly_bar_chart)
    SpeedView yearlyBarChart;
    @BindView(R.id.graph_legend)
    TextView graphLegendLabel;
    @BindView(R.id.quarterly_performance_button)
    TextView quarterlyPerformanceButton;
    @BindView(R.id.half_yearly_performance_button)
    TextView halfYearlyPerformanceButton;
    @BindView(R.id.yearly_performance_button)
    TextView yearlyPerformanceButton;

    private DefaultViewModel viewModel;
    /**
     * Starts empty, so labels carry no unit until a config arrives; a later response without
     * config entries leaves the last unit in place.
     */
    private String baseUnit = "";
    String emptyDataMessage = "No performance data available";

    public PerformanceView(Context context, DefaultViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        // Passing this as root attaches the inflated layout to this FrameLayout; binding must come
        // after, since it looks the ids up in that tree.
        inflate(getContext(), R.layout.fragment_performance, this);
        ButterKnife.bind(this, this);

        // Needs barChart, which binding has just set.
        setupChart();

        // Calling the handler directly selects the quarterly button and sends the first "3MONTH"
        // request.
        handleClickEvent(quarterlyPerformanceButton);
    }

    private void fetchPerformance(String timeline) {
        PerformanceRequest request = new PerformanceRequest();
        request.setTimeline(timeline);

        // The callback's data arrives untyped and is cast here; a body of another type would throw
        // ClassCastException inside the callback.
        PerformanceApi.loadPerformance(getContext(), request, (error, data) -> {
            handleResponse(error, (GenericResponse<PerformanceResponse>) data);
        });

    }

    /**
     * An error clears the chart and hides the legend. A null body changes nothing. An empty list
     * hides the legend and clears the old bars. Only the first config entry is used.
     */
    private void handleResponse(Pair error, GenericResponse<PerformanceResponse> data) {
        if (error == null) {
            if (data != null && data.getData() != null) {
                List<PerformanceData> dataList = data.getData().getPerformanceDataList();
                List<PerformanceConfig> configList = data.getData().getPerformanceConfigList();
                if (dataList != null && dataList.size() > 0) {
                    setUpPerformanceChart(dataList);
                    if (configList != null && configList.size() > 0) {
                        baseUnit = configList.get(0).getBaseUnit();
                        graphLegendLabel.setText(configList.get(0).getLegend());
                        graphLegendLabel.setVisibility(View.VISIBLE);
                    } else {
                        graphLegendLabel.setVisibility(View.GONE);
                    }
                } else {
                    barChart.clear();
                    graphLegendLabel.setVisibility(View.GONE);
                }
            }
        } else {
            barChart.clear();
            graphLegendLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Maps an x-axis position to the month name of the entry at that index, truncating the float,
     * so 2.7 reads index 2. A position outside the list, such as -1 or the list size, throws
     * inside the try and gives an empty label.
     */
    private static String formatMonthLabel(List<PerformanceData> dataList, float value, AxisBase axis) {
        int monthNumber = (int) value;
        String monthName = "";
        try {
            monthName = dataList.get(monthNumber).getMonthName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthName;
    }

    /**
     * Builds a bar label as the compacted number, a space and baseUnit; with an empty unit the
     * label ends in a space. Any exception gives an empty label.
     */
    private String formatValueLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String barValue = "";
        try {
            barValue = String.format("%s %s", TextHelper.formatCompact(value), baseUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return barValue;
    }

    /**
     * Runs once, before any data, so only settings that hold across every fetch belong here. Value
     * labels are drawn only while fewer than 20 entries are visible, and both Y axes start at 0
     * with 15 percent headroom above the tallest bar. The chart's own legend is disabled, so the
     * legend settings below have no visible effect; the graph_legend TextView shows the legend
     * text instead.
     */
    private void setupChart() {
        barChart.setNoDataText("No Performance Data Available");
        barChart.setNoDataTextColor(getContext().getResources().getColor(R.color.gunmetal));
        barChart.animateXY(1000, 1000);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setPinchZoom(true);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(20);
        barChart.setDrawGridBackground(false);
        barChart.setHighlightFullBarEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        // Asks for about eight labels without forcing exactly eight.
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(new LargeValueFormatter());
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend l = barChart.getLegend();
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
        l.setTextSize(12f);

        barChart.setFitBars(true);
    }

    /**
     * Reverses the list in place, so the response's own list is changed: a response [A, B, C]
     * becomes bars C at x=0, B at x=1 and A at x=2.
     */
    private void setUpPerformanceChart(List<PerformanceData> data) {
        Collections.reverse(data);

        BarDataSet barDataSet;
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(data.size());
        // The formatter captures the reversed list, so label index i names the same month as bar
        // i.
        xAxis.setValueFormatter((value, axis) ->
                formatMonthLabel(data, value, axis)
        );


        // Each bar's x is its list index and its height is that month's sales.
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float salesData = data.get(i).getSales();
            entries.add(new BarEntry(i, salesData));
        }

        String tabName = "Monthly Order Volume in ₹";
        // After an earlier fetch the chart already holds a data set, so only its values are
        // swapped; both notify calls are needed for the chart to recompute its ranges. After
        // barChart.clear() the chart has no data and this branch builds a new set, and the tabName
        // label is used only there.
        if (barChart.getData() != null && ((BarData) barChart.getData()).getDataSetCount() > 0) {
            barDataSet = (BarDataSet) ((BarData) barChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(entries);
            ((BarData) barChart.getData()).notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            barDataSet = new BarDataSet(entries, tabName);
            barDataSet.setDrawIcons(false);
            barDataSet.setColor(getContext().getResources().getColor(R.color.blue_light));

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData hdata = new BarData(dataSets);
            hdata.setValueTextColor(Color.BLACK);
            hdata.setValueTextSize(12f);
            barChart.setData(hdata);
        }
        // Set on both branches so the formatter is attached however the data set was obtained.
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return formatValueLabel(value, entry, dataSetIndex, viewPortHandler);
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Drops any highlight from the previous bars before the redraw.
        barChart.highlightValues(null);
        barChart.invalidate();

    }

    /**
     * The three branches differ only in which button gets the tinted background and white text and
     * which timeline string is sent: "3MONTH" for quarterly, "6MONTH" for half-yearly, "12MONTH"
     * for yearly. Any other id does nothing. Each tap sends a new request, even for the button
     * already selected.
     */
    @OnClick({R.id.quarterly_performance_button, R.id.half_yearly_performance_button, R.id.yearly_performance_button})
    void handleClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.half_yearly_performance_button) {
            barChart.invalidate();
            halfYearlyPerformanceButton.setBackground(ImageUtils.getTintedDrawable(getContext(), R.drawable.grey_bg_curve, R.color.colorPrimary));
            quarterlyPerformanceButton.setBackground(null);
            yearlyPerformanceButton.setBackground(null);
            quarterlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
            halfYearlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.white));
            yearlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
            fetchPerformance("6MONTH");
        } else if (id == R.id.quarterly_performance_button) {
            barChart.invalidate();
            quarterlyPerformanceButton.setBackground(ImageUtils.getTintedDrawable(getContext(), R.drawable.grey_bg_curve, R.color.colorPrimary));
            halfYearlyPerformanceButton.setBackground(null);
            yearlyPerformanceButton.setBackground(null);
            quarterlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.white));
            halfYearlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
            yearlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
            fetchPerformance("3MONTH");
        } else if (id == R.id.yearly_performance_button) {
            barChart.invalidate();
            yearlyPerformanceButton.setBackground(ImageUtils.getTintedDrawable(getContext(), R.drawable.grey_bg_curve, R.color.colorPrimary));
            quarterlyPerformanceButton.setBackground(null);
            halfYearlyPerformanceButton.setBackground(null);
            quarterlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
            halfYearlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.gunmetal));
            yearlyPerformanceButton.setTextColor(getContext().getResources().getColor(R.color.white));
            fetchPerformance("12MONTH");
        }
    }
}
