/*
 * A ScrollView that passes each scroll change to one optional listener along with itself and the
 * new x and y offsets.
 */
package com.belvira.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * @desc 滚动时回调当前滚动位置，用于标题栏渐变
 */
public class GradationScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Despite its name, the callback runs on every ordinary scroll change, not only on
            // over-scroll.
            scrollViewListener.onOverScrolled(this, x, y);
        }
    }

    public interface ScrollViewListener {
        void onOverScrolled(GradationScrollView scrollView, int scrollX, int scrollY);
    }
}
