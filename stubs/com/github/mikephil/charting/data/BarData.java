// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData {
    public BarData(List<String> xVals, BarDataSet set) {
        super(xVals);
        add(set);
    }

    public void setValueTextColor(int color) {
        for (DataSet s : getDataSets()) s.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        for (DataSet s : getDataSets()) s.valueTextSize = size;
    }
}
