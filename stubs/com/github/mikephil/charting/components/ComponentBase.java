// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.components;

/** What legend and axes share: shown or not, text colour and size (dp). */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;
    /**
     * Held in dp in this stub; the library stores pixels.
     */
    float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }
}
