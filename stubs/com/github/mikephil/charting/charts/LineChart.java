// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line through the points (straight or smoothed), a circle at each point and its value. */
public class LineChart extends AxisChartView {
    private final Path path = new Path();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setData(LineData data) {
        setChartData(data);
    }

    /**
     * This setter and setScaleEnabled only store their flags, and nothing reads them because there
     * is no touch handling; in MPAndroidChart they switch dragging and pinch scaling of the chart
     * on or off.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    void drawData(Canvas canvas) {
        for (DataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> points = new ArrayList<>();
            for (Entry e : set.getEntries()) if (finite(e.getValue())) points.add(e);
            if (points.isEmpty()) continue;
            path.reset();
            path.moveTo(px(points.get(0).getXIndex()), py(points.get(0).getValue()));
            for (int i = 1; i < points.size(); i++) {
                float x = px(points.get(i).getXIndex()), y = py(points.get(i).getValue());
                if (set.isDrawCubic()) {
                    // control points from the neighbours' slopes
                    Entry a = points.get(Math.max(0, i - 2)), b = points.get(i - 1);
                    Entry d = points.get(Math.min(points.size() - 1, i + 1));
                    float bx = px(b.getXIndex()), by = py(b.getValue());
                    path.cubicTo(bx + (x - px(a.getXIndex())) * 0.2f, by + (y - py(a.getValue())) * 0.2f,
                            x - (px(d.getXIndex()) - bx) * 0.2f, y - (py(d.getValue()) - by) * 0.2f, x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            float r = dp(set.getCircleRadius());
            List<Entry> all = set.getEntries();
            for (int i = 0; i < all.size(); i++) {
                Entry e = all.get(i);
                if (!finite(e.getValue())) continue;
                float x = px(e.getXIndex()), y = py(e.getValue());
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, r, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, r / 2, paint);
                if (set.isDrawValues()) drawValue(canvas, set, e.getValue(), x, y - r - dp(3));
            }
        }
    }
}
