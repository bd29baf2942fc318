// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the x axis, whose labels the chart draws
// under the lines, one every granularity step, through the value formatter (no grid or axis line).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends ComponentBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private float granularity = 1f;
    private ValueFormatter valueFormatter;
    private boolean drawLabels = true;

    public void setPosition(XAxisPosition position) {
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setDrawGridLines(boolean drawGridLines) {
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
    }
}
