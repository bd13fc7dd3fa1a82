// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.components;

/** A horizontal line across the plot at y = limit. */
public class LimitLine {
    private final float limit;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }
}
