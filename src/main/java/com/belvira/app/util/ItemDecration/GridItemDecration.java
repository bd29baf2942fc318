/*
 * Spaces RecyclerView items by treating every fourth layout position, starting at 0, as the start
 * of a row: those sit flush left, all others get a 12dp left gap, and each item gets a 9dp bottom
 * gap.
 */
package com.belvira.app.util.ItemDecration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.util.AppUtil;

public class GridItemDecration extends RecyclerView.ItemDecoration {

    private int interval;
    private Context context;

    public GridItemDecration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // getChildLayoutPosition gives the item's position in the layout. For example, position 5
        // gives 5 % 4 = 1 and gets the 12dp gap, while position 8 gives 0 and sits flush.
        if (parent.getChildLayoutPosition(view)%4==0){
            outRect.left = 0;
        }else {
            outRect.left = AppUtil.dip2px(context,12);
        }

        outRect.bottom = AppUtil.dip2px(context,9);

    }
}
