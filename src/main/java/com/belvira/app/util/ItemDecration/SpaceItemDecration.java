/*
 * Spaces items in a StaggeredGridLayoutManager grid. One gap of interval dp, converted to pixels,
 * goes on the left of odd spans and below every item.
 */
package com.belvira.app.util.ItemDecration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecration extends RecyclerView.ItemDecoration {

    private int interval;
    private Context context;

    public SpaceItemDecration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // This cast holds only when the RecyclerView uses StaggeredGridLayoutManager; other layout
        // managers supply other LayoutParams types and the cast throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // getSpanIndex is the column the item was placed in, not its adapter position, so items of
        // uneven height still land on the right side of the gap.
        int spanIndex = params.getSpanIndex();
        // Recomputed for each item from the display metrics. For example, interval 8 at density 3
        // gives 24 pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,interval,
                context.getResources().getDisplayMetrics());

        // Even columns sit flush left and odd ones get the gap, which gives one gap between columns
        // in a two-span grid.
        if (spanIndex%2==0){
            outRect.left = 0;
        }else {
            outRect.left = padding;
        }
        // The bottom gap is the same for every item, including those in the last row.
        outRect.bottom = padding;
    }
}
