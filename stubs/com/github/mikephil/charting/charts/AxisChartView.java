// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Bar and line charts: x labels, left/right value axes, limit lines and a zoomable viewport. */
public abstract class AxisChartView extends ChartView {
    private static final int Y_STEPS = 5;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final boolean startAtZero;
    private boolean drawGridBackground = true;
    private boolean pinchZoom;
    ChartData data;
    // full data range (x in index units) and the zoom: scale plus centre in data units
    private float xMin = -0.5f, xMax = 0.5f, yMin = 0f, yMax = 1f;
    private float zoomX = 1f, zoomY = 1f, centerX, centerY;
    // set for each frame: plot rectangle and visible range
    final RectF plot = new RectF();
    private float vxMin, vxMax, vyMin, vyMax;

    AxisChartView(Context context, AttributeSet attrs, boolean startAtZero) {
        super(context, attrs);
        this.startAtZero = startAtZero;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        // The flag is only stored; no touch handling exists in these charts, whereas in
        // MPAndroidChart it makes a pinch scale both axes together.
        pinchZoom = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    void setChartData(ChartData data) {
        this.data = data;
        computeRanges();
        invalidate();
    }

    /** Absolute zoom centred on x-index xValue and value yValue; out-of-range targets are clamped. */
    public void zoomAndCenterAnimated(float scaleX, float scaleY, float xValue, float yValue,
                                      YAxis.AxisDependency axis, long duration) {
        // both axes share one value range, so the axis only names where yValue is read
        zoomX = clamp(scaleX, 1f, Math.max(1f, xMax - xMin));
        zoomY = clamp(scaleY, 1f, 20f);
        centerX = finite(xValue) ? clamp(xValue, xMin, xMax) : xMin;
        centerY = finite(yValue) ? clamp(yValue, yMin, yMax) : yMin;
        // The duration is ignored and the new zoom appears at once on the next frame, whereas
        // MPAndroidChart animates to it over that time.
        invalidate();
    }

    private void computeRanges() {
        int n = data == null ? 0 : data.getXCount();
        xMin = -0.5f;
        xMax = Math.max(1, n) - 0.5f;
        float lo = Float.MAX_VALUE, hi = -Float.MAX_VALUE;
        if (data != null)
            for (DataSet s : data.getDataSets())
                for (Entry e : s.getEntries()) {
                    float v = e.getValue();
                    if (!finite(v)) continue;
                    lo = Math.min(lo, v);
                    hi = Math.max(hi, v);
                }
        if (lo > hi) {
            lo = 0f;
            hi = 1f;
        }
        if (startAtZero) {
            lo = Math.min(lo, 0f);
            hi = Math.max(hi, 0f);
        }
        float span = hi - lo;
        if (span <= 0f) span = Math.abs(hi) > 0f ? Math.abs(hi) : 1f;
        yMin = startAtZero && lo >= 0f ? lo : lo - span * 0.1f;
        yMax = hi + span * 0.1f;
    }

    float px(float x) {
        return plot.left + (x - vxMin) / (vxMax - vxMin) * plot.width();
    }

    float py(float y) {
        return plot.bottom - (y - vyMin) / (vyMax - vyMin) * plot.height();
    }

    @Override
    boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    void collectLegend(List<String> labels, List<Integer> colors) {
        for (DataSet s : data.getDataSets()) {
            if (s.getLabel().length() == 0) continue;
            labels.add(s.getLabel());
            colors.add(s.getColor(0));
        }
    }

    /** Draws the data sets inside plot, already clipped. */
    abstract void drawData(Canvas canvas);

    @Override
    void drawContent(Canvas canvas, float top, float bottom) {
        float w = (xMax - xMin) / zoomX, h = (yMax - yMin) / zoomY;
        vxMin = clamp(centerX - w / 2, xMin, xMax - w);
        vxMax = vxMin + w;
        vyMin = clamp(centerY - h / 2, yMin, yMax - h);
        vyMax = vyMin + h;

        float step = h / Y_STEPS;
        String[] yLabels = new String[Y_STEPS + 1];
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float labelWidth = 0;
        for (int i = 0; i <= Y_STEPS; i++) {
            float v = vyMin + i * step;
            yLabels[i] = step >= 1f ? String.valueOf(Math.round(v)) : String.format("%.1f", v);
            labelWidth = Math.max(labelWidth, textPaint.measureText(yLabels[i]));
        }
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabels();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabels();
        float xText = dp(xAxis.getTextSize());
        plot.set(dp(8) + (leftLabels ? labelWidth + dp(6) : 0), top,
                getWidth() - dp(8) - (rightLabels ? labelWidth + dp(6) : 0),
                bottom - (xAxis.isEnabled() ? xText + dp(6) : 0));
        if (plot.width() < 1 || plot.height() < 1) return;

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(plot, paint);
        }
        drawYAxis(canvas, axisLeft, plot.left, leftLabels, yLabels, Paint.Align.RIGHT, -dp(4));
        drawYAxis(canvas, axisRight, plot.right, rightLabels, yLabels, Paint.Align.LEFT, dp(4));
        if (xAxis.isEnabled()) drawXAxis(canvas, xText);

        canvas.save();
        canvas.clipRect(plot);
        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);
        drawData(canvas);
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, boolean labels, String[] texts,
                           Paint.Align align, float offset) {
        if (!axis.isEnabled()) return;
        paint.setColor(axis.getTextColor());
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        if (!labels) return;
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        for (int i = 0; i < texts.length; i++) {
            float y = plot.bottom - plot.height() * i / (texts.length - 1);
            canvas.drawText(texts[i], x + offset, y + textPaint.getTextSize() / 3, textPaint);
        }
    }

    /**
     * X labels always sit under the plot here; MPAndroidChart places them by the axis position,
     * which is on top by default.
     */
    private void drawXAxis(Canvas canvas, float textSize) {
        paint.setColor(xAxis.getTextColor());
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        textPaint.setTextSize(textSize);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        int first = (int) Math.ceil(vxMin), last = (int) Math.floor(vxMax);
        float widest = 0;
        for (int i = first; i <= last; i++) widest = Math.max(widest, textPaint.measureText(data.getXLabel(i)));
        float unit = plot.width() / (vxMax - vxMin);
        int every = Math.max(1, (int) Math.ceil((widest + dp(4)) / unit));
        for (int i = first; i <= last; i++) {
            if (i % every != 0) continue;
            canvas.drawText(data.getXLabel(i), px(i), plot.bottom + dp(4) + textSize, textPaint);
        }
    }

    /**
     * Every limit line is drawn in one fixed colour and width with no label, whereas
     * MPAndroidChart uses each LimitLine's own colour, width and label.
     */
    private void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        paint.setColor(0xFFE57373);
        paint.setStrokeWidth(dp(1.5f));
        for (LimitLine line : axis.getLimitLines()) {
            float y = py(line.getLimit());
            if (finite(y)) canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
    }

    /** Writes a value label centred at (x, y) in the set's value colour and size. */
    void drawValue(Canvas canvas, DataSet set, float value, float x, float y) {
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format(value), x, y, textPaint);
    }
}
