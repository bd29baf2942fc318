// Stand-in for the MPAndroidChart library (com.github.mikephil.charting.charts.LineChart): keeps its LineData and
// draws each data set on the Canvas as a line in its colour, with the fill under it, a circle per point and the
// point's value through the set's formatter, and the x labels under it through the x axis formatter. The vertical
// range is the left axis minimum/maximum when set, else the data's. No borders, zoom, drag or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws no axis lines, grid lines, y labels or legend, so settings made through getAxisRight and
 * getLegend have no effect, while the library draws all of these by default; a tap highlights
 * nothing.
 */
public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private final float[] mExtraOffsets = new float[4];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Draws the data at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    /** in dp */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(12 * dp);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float left = mExtraOffsets[0] * dp;
        float top = mExtraOffsets[1] * dp + 12 * dp;
        float right = getWidth() - mExtraOffsets[2] * dp;
        float bottom = getHeight() - mExtraOffsets[3] * dp;
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabels();
        // The labels always go under the chart, while the library's XAxis defaults to the top
        // position.
        if (labels) {
            bottom -= mXAxis.getTextSize() * dp * 1.5f;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        // Without an axis minimum or maximum the range is the data's exact extent, so the highest
        // and lowest points touch the edges; the library adds 10% space above and below by
        // default.
        if (mAxisLeft.getAxisMinimum() != null) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        if (mAxisLeft.getAxisMaximum() != null) {
            yMax = mAxisLeft.getAxisMaximum();
        }
        float xScale = xMax > xMin ? (right - left) / (xMax - xMin) : 0;
        float yScale = yMax > yMin ? (bottom - top) / (yMax - yMin) : 0;
        if (labels) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * dp);
            ValueFormatter formatter = mXAxis.getValueFormatter();
            for (float x = xMin; x <= xMax; x += mXAxis.getGranularity()) {
                String text = formatter != null ? formatter.getFormattedValue(x) : String.valueOf(x);
                canvas.drawText(text, left + (x - xMin) * xScale, getHeight() - mExtraOffsets[3] * dp, mPaint);
            }
        }
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = left + (entries.get(i).getX() - xMin) * xScale;
                float py = bottom - (entries.get(i).getY() - yMin) * yScale;
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilled() && !entries.isEmpty()) {
                Path fill = new Path(line);
                fill.lineTo(left + (entries.get(entries.size() - 1).getX() - xMin) * xScale, bottom);
                fill.lineTo(left + (entries.get(0).getX() - xMin) * xScale, bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                if (set.getFillDrawable() != null) {
                    set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                    set.getFillDrawable().draw(canvas);
                } else {
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    canvas.drawRect(left, top, right, bottom, mPaint);
                }
                canvas.restore();
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp);
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(set.getValueTextSize() * dp);
            for (int i = 0; i < entries.size(); i++) {
                float px = left + (entries.get(i).getX() - xMin) * xScale;
                float py = bottom - (entries.get(i).getY() - yMin) * yScale;
                mPaint.setColor(set.getCircleColor(i));
                // The circle and hole radii are fixed at 4 and 2 dp here; the library's data sets
                // default to 8 and 4 dp.
                canvas.drawCircle(px, py, 4 * dp, mPaint);
                if (set.isDrawCircleHole()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, 2 * dp, mPaint);
                }
                float y = entries.get(i).getY();
                mPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(y)
                        : String.valueOf(y), px, py - 6 * dp, mPaint);
            }
        }
        if (mDescription != null && mDescription.isEnabled()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(mDescription.getTextSize() * dp);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom, mPaint);
        }
    }
}
