// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): a y axis; the left one's minimum and
// maximum, when set, fix the chart's vertical range (no grid lines).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private Float axisMinimum;
    private Float axisMaximum;

    public void setDrawGridLines(boolean drawGridLines) {
    }

    /** null when not set */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    /** null when not set */
    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }
}
