// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Bars from zero to each value, bar i in colour i, value written above it. */
public class BarChart extends AxisChartView {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setData(BarData data) {
        setChartData(data);
    }

    @Override
    void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (DataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float v = e.getValue();
                if (!finite(v)) continue;
                float x = e.getXIndex();
                float top = py(Math.max(v, 0f)), bottom = py(Math.min(v, 0f));
                paint.setColor(set.getColor(i));
                canvas.drawRect(px(x - 0.425f), top, px(x + 0.425f), bottom, paint);
                drawValue(canvas, set, v, px(x), v >= 0 ? top - dp(3) : bottom + dp(3) + dp(set.getValueTextSize()));
            }
        }
    }
}
