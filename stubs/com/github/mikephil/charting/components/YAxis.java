// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** A value axis at the left or right side of the plot, with its limit lines. */
public class YAxis extends ComponentBase {
    public enum AxisDependency { LEFT, RIGHT }

    private boolean drawLabels = true;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public void addLimitLine(LimitLine line) {
        if (line != null) limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
