// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.List;

/** What the three charts share: legend, description, no-data text and the drawing frame. */
public abstract class ChartView extends View {
    private final Legend legend = new Legend();
    private String description = "";
    private int descriptionColor = 0xFF000000;
    private String noDataText = "No data";
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    public void setDescriptionColor(int color) {
        descriptionColor = color;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text == null ? "" : text;
        invalidate();
    }

    /** No step-by-step reveal here: the next frame already shows all data. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    abstract boolean hasEntries();

    /** Adds the legend items (label and colour) of the current data. */
    abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Draws the data between y = top and y = bottom. */
    abstract void drawContent(Canvas canvas, float top, float bottom);

    float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    static String format(float value) {
        if (Math.abs(value - Math.round(value)) < 0.005f) return String.valueOf(Math.round(value));
        return String.format("%.1f", value);
    }

    static boolean finite(float v) {
        return !Float.isNaN(v) && !Float.isInfinite(v);
    }

    static float clamp(float v, float lo, float hi) {
        if (Float.isNaN(v) || hi < lo) return lo;
        return Math.max(lo, Math.min(hi, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (!hasEntries()) {
            textPaint.setColor(0xFFBDBDBD);
            textPaint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float top = dp(8);
        if (legend.isEnabled()) top = drawLegend(canvas, top);
        float bottom = getHeight() - dp(4);
        if (description.length() > 0) {
            textPaint.setTextSize(dp(9));
            textPaint.setColor(descriptionColor);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - dp(8), bottom, textPaint);
            bottom -= dp(13);
        }
        drawContent(canvas, top, bottom - dp(4));
    }

    /** One centred row above the plot; returns the y below it. */
    private float drawLegend(Canvas canvas, float top) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) return top;
        float size = dp(legend.getTextSize()), box = size * 0.8f, gap = dp(6);
        textPaint.setTextSize(size);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float total = 0;
        for (String s : labels) total += box + gap / 2 + textPaint.measureText(s) + gap;
        float x = Math.max(0, (getWidth() - total + gap) / 2);
        // The legend is always laid out as one row centred above the chart, whereas MPAndroidChart
        // by default places it below the chart at the left.
        float base = top + size;
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawRect(x, base - box, x + box, base, paint);
            x += box + gap / 2;
            textPaint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x, base, textPaint);
            x += textPaint.measureText(labels.get(i)) + gap;
        }
        return base + dp(8);
    }
}
