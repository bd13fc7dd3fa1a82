// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet {
    private float sliceSpace; // dp

    public PieDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float space) {
        sliceSpace = Math.max(0f, space);
    }

    public void setColors(int[] colors) {
        this.colors = copyColors(colors, this.colors);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
