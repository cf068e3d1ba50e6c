/*
 * Holds one renderer per chart layer and gives each layer its own draw method, which passes the
 * canvas and chart data plus the current offsets and scale. All ten renderers are built from the
 * same slider configuration and one Paint object. Offsets and scale start at zero, so
 * setOffsetsAndScale has to run before drawing for layers to land at real positions. The order in
 * which layers are painted is left to whoever calls the draw methods.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.slider.SliderConfig;

import renderers.AreaRenderer;
import renderers.BackgroundRenderer;
import renderers.BarRenderer;
import renderers.CurveRenderer;
import renderers.GridRenderer;
import renderers.LabelRenderer;
import renderers.LineRenderer;
import renderers.MarkerRenderer;
import renderers.PointRenderer;
import renderers.SpikeRenderer;

import chart.ChartData;

public class CanvasRenderer {

    /**
     * Each draw call reads these values at call time, so a change made by setOffsetsAndScale
     * applies from the next draw onward.
     */
    private int offsetX, offsetY, scale;
    private BackgroundRenderer backgroundRenderer;
    private GridRenderer gridRenderer;
    private PointRenderer pointRenderer;
    private CurveRenderer curveRenderer;
    private LabelRenderer labelRenderer;
    private BarRenderer barRenderer;
    private LineRenderer lineRenderer;
    private AreaRenderer areaRenderer;
    private MarkerRenderer markerRenderer;
    private SpikeRenderer spikeRenderer;

    public CanvasRenderer(SliderConfig sliderConfig) {

        // This single Paint instance is handed to every renderer below, starting as an
        // anti-aliased fill.
        Paint commonPaint = new Paint();
        commonPaint.setStyle(Paint.Style.FILL);
        commonPaint.setAntiAlias(true);

        backgroundRenderer = new BackgroundRenderer(commonPaint, sliderConfig);
        gridRenderer = new GridRenderer(commonPaint, sliderConfig);
        pointRenderer = new PointRenderer(commonPaint, sliderConfig);
        curveRenderer = new CurveRenderer(commonPaint, sliderConfig);
        labelRenderer = new LabelRenderer(commonPaint, sliderConfig);
        barRenderer = new BarRenderer(commonPaint, sliderConfig);
        lineRenderer = new LineRenderer(commonPaint, sliderConfig);
        areaRenderer = new AreaRenderer(commonPaint, sliderConfig);
        markerRenderer = new MarkerRenderer(commonPaint, sliderConfig);
        spikeRenderer = new SpikeRenderer(commonPaint, sliderConfig);
    }

    /**
     * twoWayAxis is passed through to the background renderer between offsetX and offsetY, and is
     * not stored here.
     */
    public void drawBackground(Canvas canvas, boolean twoWayAxis) {
        if (backgroundRenderer != null) {
            backgroundRenderer.draw(canvas, offsetX, twoWayAxis, offsetY, scale);
        }
    }

    public void drawGrid(Canvas canvas, ChartData chartData) {
        if (gridRenderer != null) {
            gridRenderer.draw(canvas, chartData, offsetX, offsetY, scale);
        }
    }

    /**
     * The area, label, line and curve renderers get only offsetY and scale, so a horizontal offset
     * never reaches them.
     */
    public void drawArea(Canvas canvas, ChartData chartData) {
        if (areaRenderer != null) {
            areaRenderer.draw(canvas, chartData, offsetY, scale);
        }
    }

    public void drawBars(Canvas canvas, ChartData chartData) {
        if (barRenderer != null) {
            barRenderer.draw(canvas, chartData, offsetX, offsetY, scale);
        }
    }

    public void drawPoints(Canvas canvas, ChartData chartData) {
        if (pointRenderer != null) {
            pointRenderer.draw(canvas, chartData, offsetX, offsetY, scale);
        }
    }

    public void drawSpikes(Canvas canvas, ChartData chartData) {
        if (spikeRenderer != null) {
            spikeRenderer.draw(canvas, chartData, offsetX, offsetY, scale);
        }
    }

    public void drawLabels(Canvas canvas, ChartData chartData) {
        if (labelRenderer != null) {
            labelRenderer.draw(canvas, chartData, offsetY, scale);
        }
    }

    public void drawMarkers(Canvas canvas, ChartData chartData) {
        if (markerRenderer != null) {
            markerRenderer.draw(canvas, chartData, offsetX, offsetY, scale);
        }
    }

    public void drawLines(Canvas canvas, ChartData chartData) {
        if (lineRenderer != null) {
            lineRenderer.draw(canvas, chartData, offsetY, scale);
        }
    }

    public void drawCurve(Canvas canvas, ChartData chartData) {
        if (curveRenderer != null) {
            curveRenderer.draw(canvas, chartData, offsetY, scale);
        }
    }

    /**
     * Only stores the values; nothing is redrawn until a draw method is called again.
     */
    public void setOffsetsAndScale(int _offsetX, int _offsetY, int _scale) {
        offsetX = _offsetX;
        offsetY = _offsetY;
        scale = _scale;
    }
}
