// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.formatter;

/** Writes a value as a percentage text with one decimal. Safe on any thread. */
public class PercentFormatter {
    public PercentFormatter() {
    }

    public String getFormattedValue(float value) {
        return String.format("%.1f %%", value);
    }
}
