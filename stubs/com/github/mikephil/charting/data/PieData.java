// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.Arrays;

public class PieData extends ChartData {
    private final PieDataSet set;
    private PercentFormatter formatter;

    public PieData(String[] names, PieDataSet set) {
        super(names == null ? null : Arrays.asList(names));
        this.set = set;
        add(set);
    }

    public void setValueFormatter(PercentFormatter formatter) {
        this.formatter = formatter;
    }

    public void setValueTextColor(int color) {
        for (DataSet s : getDataSets()) s.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        for (DataSet s : getDataSets()) s.valueTextSize = size;
    }

    public PieDataSet getDataSet() {
        return set;
    }

    /** May be null: then values are written plainly. */
    public PercentFormatter getValueFormatter() {
        return formatter;
    }
}
