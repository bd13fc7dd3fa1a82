// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Shared storage of the data sets: entries, label, colours, value text. No Android calls. */
public abstract class DataSet {
    private final List<Entry> entries;
    private final String label;
    int[] colors = {0xFF80CBC4};
    int valueTextColor = 0xFF000000;
    float valueTextSize = 9f; // dp
    int highLightColor = 0xFFFFB74D;

    DataSet(List<? extends Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : new ArrayList<Entry>(entries);
        this.label = label == null ? "" : label;
    }

    static int[] copyColors(int[] given, int[] old) {
        return given == null || given.length == 0 ? old : given.clone();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Colour of the i-th entry: the colours repeat. */
    public int getColor(int i) {
        return colors[i % colors.length];
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
