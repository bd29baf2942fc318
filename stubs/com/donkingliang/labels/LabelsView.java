// Stand-in for the LabelsView library (com.donkingliang.labels.LabelsView): a ViewGroup that shows one TextView label
// per item, in rows that wrap at its width. A click on a label calls the OnLabelClickListener; with select type
// SINGLE (the default here) the click also selects that label alone, or unselects it when it was selected, and
// setSelects selects the first position given. With NONE nothing is selected. Changing the select type clears the
// selection. Selected labels have the selected state (red text and border).
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Has only the NONE and SINGLE select types and a fixed look (colours, 12 by 5 dp padding, 14 sp
 * text, 10 dp gap), as attrs go only to ViewGroup; the library also has SINGLE_IRREVOCABLY and
 * MULTI, reads its look from its XML attributes, and defaults to NONE.
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        NONE, SINGLE
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private static final int SELECTED = 0xFFD02629;
    private static final int NORMAL = 0xFF333333;

    private SelectType mSelectType = SelectType.SINGLE;
    private OnLabelClickListener mLabelClickListener;
    private final int mSpace;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = (int) (10 * getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            label.setPadding((int) (12 * dp), (int) (5 * dp), (int) (12 * dp), (int) (5 * dp));
            label.setTextSize(14);
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{SELECTED, NORMAL}));
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, border(SELECTED, dp));
            background.addState(new int[]{}, border(0xFFCCCCCC, dp));
            label.setBackground(background);
            final T data = labels.get(i);
            final int position = i;
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectType == SelectType.SINGLE) {
                        boolean selected = label.isSelected();
                        clearSelects();
                        label.setSelected(!selected);
                    }
                    if (mLabelClickListener != null) {
                        mLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setSelectType(SelectType selectType) {
        mSelectType = selectType;
        clearSelects();
    }

    public void setSelects(int... positions) {
        clearSelects();
        if (mSelectType == SelectType.SINGLE && positions.length > 0) {
            // A position at or past the label count gives null from getChildAt here, so this
            // throws, where the library skips positions it has no label for.
            getChildAt(positions[0]).setSelected(true);
        }
    }

    private void clearSelects() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private static GradientDrawable border(int color, float dp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4 * dp);
        drawable.setStroke((int) dp, color);
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] size = flow(maxWidth, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the labels in rows no wider than maxWidth; returns the width and height used. */
    private int[] flow(int maxWidth, boolean layout) {
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            width = Math.max(width, x + w);
            rowHeight = Math.max(rowHeight, h);
            x += w + mSpace;
        }
        return new int[]{width, y + rowHeight};
    }
}
