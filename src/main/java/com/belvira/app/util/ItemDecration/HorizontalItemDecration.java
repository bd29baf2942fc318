/*
 * Puts a left gap of interval dp before each RecyclerView item, converting dp to pixels with
 * TypedValue.applyDimension and the current display metrics.
 */
package com.belvira.app.util.ItemDecration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecration extends RecyclerView.ItemDecoration {

    private int interval;
    private Context context;

    public HorizontalItemDecration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            // The cast truncates, so 10dp at density 2.625 gives 26.25 and becomes 26 pixels; the
            // first item also gets this gap.
            outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval,
                    context.getResources().getDisplayMetrics());

    }
}
