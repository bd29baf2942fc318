// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): turns a value or an x position into the text drawn.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
