/*
 * Draws drop-down rows so that the row at selectedPostion is red and every other row is dark grey.
 * setSelectedPostion moves the highlight and redraws the list.
 */
package com.belvira.app.ui.adapter.my;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * 下拉框的文字适配器。条目布局和下拉布局都以 TextView 为根(view_spinner_layout / view_spinner_2_layout)，
 * 下拉列表里当前选中的那一项标红。
 */
public class SpinnerAdapter extends ArrayAdapter<Object> {

    /**
     * Defaults to 0, so the first row is red until a position is set.
     */
    private int selectedPostion;

    public SpinnerAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, objects);
    }

    /**
     * Takes items before the layout id, which is the reverse of the constructor's order.
     */
    public static SpinnerAdapter createFromResource(Context context, String[] items, int resource) {
        return new SpinnerAdapter(context, resource, items);
    }

    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
        // Redraws the open list so the red highlight moves at once.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTextColor(position == selectedPostion ? Color.parseColor("#D02629") : Color.parseColor("#333333"));
        return textView;
    }
}
