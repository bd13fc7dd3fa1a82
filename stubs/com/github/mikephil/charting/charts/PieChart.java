// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

/** Slices proportional to the values, with name and value, a centre hole and centre text. */
public class PieChart extends ChartView {
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;      // dp
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;          // % of the pie radius
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private final Path path = new Path();
    private final RectF outer = new RectF();
    private final RectF inner = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Clears the highlight; this stand-in draws no highlighted slice. */
    public void highlightValues(int[] sliceIndices) {
        invalidate();
    }

    public void setUsePercentValues(boolean use) {
        usePercentValues = use;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setDrawCenterText(boolean draw) {
        drawCenterText = draw;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        // Stored only; with no touch handling the pie never turns, whereas in MPAndroidChart this
        // flag lets the user rotate the pie by dragging it.
        rotationEnabled = enabled;
    }

    @Override
    boolean hasEntries() {
        return data != null && data.getDataSet() != null && !data.getDataSet().getEntries().isEmpty();
    }

    @Override
    void collectLegend(List<String> labels, List<Integer> colors) {
        List<Entry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            String name = data.getXLabel(entries.get(i).getXIndex());
            if (name.length() == 0) continue;
            labels.add(name);
            colors.add(data.getDataSet().getColor(i));
        }
    }

    private static float sliceValue(Entry e) {
        float v = e.getValue();
        return finite(v) && v > 0 ? v : 0f;
    }

    @Override
    void drawContent(Canvas canvas, float top, float bottom) {
        float cx = getWidth() / 2f, cy = (top + bottom) / 2f;
        float r = Math.min(getWidth() - dp(16), bottom - top) / 2f;
        if (r <= 0) return;
        float holeR = drawHole ? r * clamp(holeRadius, 0f, 100f) / 100f : 0f;
        outer.set(cx - r, cy - r, cx + r, cy + r);
        inner.set(cx - holeR, cy - holeR, cx + holeR, cy + holeR);
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        float sum = 0;
        int slices = 0;
        for (Entry e : entries) {
            sum += sliceValue(e);
            if (sliceValue(e) > 0) slices++;
        }
        if (sum > 0) {
            float gap = slices > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / r) : 0f;
            float start = 270f;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                float v = sliceValue(entries.get(i));
                if (v <= 0) continue;
                float sweep = v / sum * 360f;
                paint.setColor(set.getColor(i));
                canvas.drawPath(slice(cx, cy, r, holeR, start + Math.min(gap, sweep) / 2,
                        Math.max(0f, sweep - gap)), paint);
                start += sweep;
            }
            start = 270f;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float v = sliceValue(e);
                if (v <= 0) continue;
                float sweep = v / sum * 360f;
                double mid = Math.toRadians(start + sweep / 2);
                float at = holeR > 0 ? (r + holeR) / 2 : r * 0.6f;
                float x = cx + (float) Math.cos(mid) * at, y = cy + (float) Math.sin(mid) * at;
                float shown = usePercentValues ? v / sum * 100f : v;
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(shown) : format(shown);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                String name = data.getXLabel(e.getXIndex());
                if (name.length() > 0) {
                    canvas.drawText(name, x, y, textPaint);
                    y += textPaint.getTextSize() * 1.1f;
                }
                canvas.drawText(text, x, y, textPaint);
                start += sweep;
            }
        }
        if (drawHole) {
            float ringR = r * clamp(transparentCircleRadius, 0f, 100f) / 100f;
            if (ringR > holeR) {
                path.reset();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(cx, cy, ringR, Path.Direction.CW);
                path.addCircle(cx, cy, holeR, Path.Direction.CW);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(100);
                canvas.drawPath(path, paint);
            }
            if (Color.alpha(holeColor) > 0 && holeR > 0) {
                paint.setColor(holeColor);
                canvas.drawCircle(cx, cy, holeR, paint);
            }
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setTextSize(dp(centerTextSize));
            textPaint.setColor(centerTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.toString().split("\n");
            float lineH = textPaint.getTextSize() * 1.2f;
            float y = cy - lineH * (lines.length - 1) / 2 + textPaint.getTextSize() / 3;
            for (String line : lines) {
                canvas.drawText(line, cx, y, textPaint);
                y += lineH;
            }
        }
    }

    /** A ring sector (or a pie sector when there is no hole). */
    private Path slice(float cx, float cy, float r, float holeR, float start, float sweep) {
        path.reset();
        if (sweep >= 359.9f) {
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(cx, cy, r, Path.Direction.CW);
            if (holeR > 0) path.addCircle(cx, cy, holeR, Path.Direction.CW);
            return path;
        }
        path.setFillType(Path.FillType.WINDING);
        path.arcTo(outer, start, sweep);
        if (holeR > 0) path.arcTo(inner, start + sweep, -sweep);
        else path.lineTo(cx, cy);
        path.close();
        return path;
    }
}
