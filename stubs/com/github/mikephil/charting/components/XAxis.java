// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.components;

/** Labels under the plot, one per x-index. */
public class XAxis extends ComponentBase {
    public void setTextSize(float size) {
        // Unlike the library, this does no 6 to 24 clamp and no dp-to-pixel conversion.
        textSize = size;
    }
}
