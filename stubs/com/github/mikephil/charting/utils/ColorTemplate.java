// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.utils;

/** Colour palette used by the app for bars and line points. */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            0xFFB3E5A0, 0xFFFFF59D, 0xFFFFCC80, 0xFF90CAF9, 0xFFF48FB1
    };
}
