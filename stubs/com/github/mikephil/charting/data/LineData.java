// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData {
    public LineData(List<String> xVals, List<ILineDataSet> sets) {
        super(xVals);
        if (sets != null)
            for (ILineDataSet s : sets)
                if (s instanceof LineDataSet) add((LineDataSet) s);
    }
}
