// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): one line of a LineChart, its points and
// how they are drawn (line colour, circles, value texts through the formatter, fill under the line).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private int color = Color.DKGRAY;
    private List<Integer> circleColors = Collections.singletonList(Color.DKGRAY);
    private List<Integer> valueTextColors = Collections.singletonList(Color.BLACK);
    private float valueTextSize = 9f;
    private boolean drawCircleHole = true;
    private ValueFormatter valueFormatter;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillAlpha = 85;

    /**
     * The label is ignored here, while MPAndroidChart keeps it as the data set's label for the
     * legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCircleColor(int index) {
        return circleColors.get(index % circleColors.size());
    }

    public void setCircleColors(List<Integer> circleColors) {
        this.circleColors = circleColors;
    }

    public int getValueTextColor(int index) {
        return valueTextColors.get(index % valueTextColors.size());
    }

    public void setValueTextColors(List<Integer> valueTextColors) {
        this.valueTextColors = valueTextColors;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** in dp */
    public void setValueTextSize(float valueTextSize) {
        // Stored as given, while MPAndroidChart converts the dp value to pixels.
        this.valueTextSize = valueTextSize;
    }

    public boolean isDrawCircleHole() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    /**
     * Null until set, while MPAndroidChart hands back its default formatter when none is set.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    /** alpha (0-255) of the fill when it is drawn in the line colour, without a fill drawable */
    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }
}
