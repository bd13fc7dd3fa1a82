// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.components;

/** The chart's legend: each data set's (or slice's) label with its colour. */
public class Legend extends ComponentBase {
    /**
     * The library defines many more positions than this one.
     */
    public enum LegendPosition { ABOVE_CHART_CENTER }

    private LegendPosition position = LegendPosition.ABOVE_CHART_CENTER;

    public void setPosition(LegendPosition position) {
        if (position != null) this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }
}
