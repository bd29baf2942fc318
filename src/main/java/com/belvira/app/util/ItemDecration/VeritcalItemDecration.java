/*
 * Gives each RecyclerView item a bottom gap. The interval argument is taken in dp and converted
 * once in the constructor through AppUtil.dip2px, so the field holds pixels.
 */
package com.belvira.app.util.ItemDecration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.util.AppUtil;

public class VeritcalItemDecration extends RecyclerView.ItemDecoration {

    private int interval;
    private Context context;

    public VeritcalItemDecration(Context context, int interval) {
        this.context = context;
        // Because the conversion happens here rather than per item, the pixel value is fixed for
        // the life of this decoration.
        this.interval = AppUtil.dip2px(context,interval);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        //设置底部边距
        outRect.bottom = this.interval;

    }
}
