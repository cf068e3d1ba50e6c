/*
 * Connects PerformanceView's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each id in source and stores the view on the target, failing if
 * a required view is missing or of the wrong type. For the three period buttons it also installs a
 * listener that forwards taps to handleClickEvent and keeps the button so unbind can detach it.
 * unbind nulls every field it set and may be called only once.
 */
package in.soltazo.dealer_connect.main.performance.mvvm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.BarChart;

import in.soltazo.dealer_connect.R;

public class PerformanceView_ViewBinding implements Unbinder {
    private PerformanceView target;

    /**
     * Held only so unbind can remove the listeners installed on these buttons.
     */
    private View quarterlyButtonView;
    private View halfYearlyButtonView;
    private View yearlyButtonView;

    public PerformanceView_ViewBinding(PerformanceView target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field description if the id is absent or the view is not a
        // BarChart.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.stacked_bar_chart, "field 'barChart'", BarChart.class);
        target.yearlyBarChart = Utils.findRequiredViewAsType(source, R.id.yearly_bar_chart, "field 'yearlyBarChart'", SpeedView.class);
        target.graphLegendLabel = Utils.findRequiredViewAsType(source, R.id.graph_legend, "field 'graphLegendLabel'", TextView.class);
        // Looked up as a plain View first because the same view gets both the typed field and a
        // click listener.
        view = Utils.findRequiredView(source, R.id.quarterly_performance_button, "field 'quarterlyPerformanceButton' and method 'handleClickEvent'");
        target.quarterlyPerformanceButton = Utils.castView(view, R.id.quarterly_performance_button, "field 'quarterlyPerformanceButton'", TextView.class);
        quarterlyButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.half_yearly_performance_button, "field 'halfYearlyPerformanceButton' and method 'handleClickEvent'");
        target.halfYearlyPerformanceButton = Utils.castView(view, R.id.half_yearly_performance_button, "field 'halfYearlyPerformanceButton'", TextView.class);
        halfYearlyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yearly_performance_button, "field 'yearlyPerformanceButton' and method 'handleClickEvent'");
        target.yearlyPerformanceButton = Utils.castView(view, R.id.yearly_performance_button, "field 'yearlyPerformanceButton'", TextView.class);
        yearlyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        PerformanceView target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled before the fields are cleared so that the guard above catches any repeat call.
        this.target = null;

        target.barChart = null;
        target.yearlyBarChart = null;
        target.graphLegendLabel = null;
        target.quarterlyPerformanceButton = null;
        target.halfYearlyPerformanceButton = null;
        target.yearlyPerformanceButton = null;

        // Removing the listeners stops the buttons from keeping a reference to the target through
        // their anonymous listeners.
        quarterlyButtonView.setOnClickListener(null);
        quarterlyButtonView = null;
        halfYearlyButtonView.setOnClickListener(null);
        halfYearlyButtonView = null;
        yearlyButtonView.setOnClickListener(null);
        yearlyButtonView = null;

    }
}
