/*
 * Adds a fixed 18dp gap to the left and top of each RecyclerView item, converted to pixels with
 * AppUtil.dip2px using the given Context; the right and bottom offsets are never set.
 */
package com.belvira.app.util.ItemDecration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.util.AppUtil;

public class ClassfyGridItemDecration extends RecyclerView.ItemDecoration {

    private int interval;
    private Context context;

    public ClassfyGridItemDecration(Context context) {
        this.context = context;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Both offsets are recomputed for every item on each layout pass, so items in the first
        // column and first row also get the gap.
        outRect.left = AppUtil.dip2px(context,18);

        outRect.top = AppUtil.dip2px(context,18);

    }
}
