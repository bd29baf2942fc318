/*
 * A NestedScrollView that forwards each scroll change to one optional listener, passing only the
 * vertical offset as a float.
 */
package com.belvira.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * @desc 滚动时把当前滚动距离回调出去，用于联动动画
 */
public class AnimationNestedScrollView extends NestedScrollView {

    private OnAnimationScrollChangeListener listener;

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops the callbacks.
     */
    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Horizontal-only movement also lands here, with the vertical value unchanged.
            listener.onScrollChanged(getScrollY());
        }
    }

    public interface OnAnimationScrollChangeListener {
        //当前滚动距离
        void onScrollChanged(float dy);
    }
}
