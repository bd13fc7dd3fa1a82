// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** x labels plus the data sets of one chart. No Android calls: built on worker threads. */
public abstract class ChartData {
    private final List<String> xVals;
    private final List<DataSet> dataSets = new ArrayList<>();

    ChartData(List<String> xVals) {
        this.xVals = xVals == null ? Collections.<String>emptyList() : new ArrayList<>(xVals);
    }

    void add(DataSet set) {
        if (set != null) dataSets.add(set);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    /** Label under x-index i, "" when there is none. */
    public String getXLabel(int i) {
        String s = i >= 0 && i < xVals.size() ? xVals.get(i) : null;
        return s == null ? "" : s;
    }

    /** Number of x positions: labels or highest entry index + 1, whichever is larger. */
    public int getXCount() {
        int n = xVals.size();
        for (DataSet s : dataSets)
            for (Entry e : s.getEntries()) n = Math.max(n, e.getXIndex() + 1);
        return n;
    }

    public int getEntryCount() {
        int n = 0;
        for (DataSet s : dataSets) n += s.getEntries().size();
        return n;
    }
}
