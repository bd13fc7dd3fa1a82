// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet implements ILineDataSet {
    private float lineWidth = 1f;     // dp
    private float circleRadius = 4f;  // dp
    private int[] circleColors = {0xFF80CBC4};
    private int circleHoleColor = 0xFFFFFFFF;
    private boolean drawValues = true;
    private boolean drawCubic;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * The width is stored as given, in dp, with no range check; the library clamps it and converts
     * it to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public void setDrawCubic(boolean cubic) {
        drawCubic = cubic;
    }

    public void setCircleColors(int[] colors) {
        circleColors = copyColors(colors, circleColors);
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getCircleColor(int i) {
        return circleColors[i % circleColors.length];
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public boolean isDrawCubic() {
        return drawCubic;
    }
}
