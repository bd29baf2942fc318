// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): what every chart component has.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /** in dp */
    public void setTextSize(float textSize) {
        // Stored as given, while MPAndroidChart converts dp to pixels and clamps to 6–24.
        this.textSize = textSize;
    }
}
