/*
 * A ScrollView that hands each scroll change's new x and y offsets to one optional
 * Page.ScrollViewListener.
 */
package com.belvira.app.ui.view.twopage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.belvira.app.ui.view.page.Page;

/**
 * @desc 两页布局的上一页: 滚动时回调当前滚动位置
 */
public class ScrollEndScrollView extends ScrollView {

    private Page.ScrollViewListener scrollViewListener;

    public ScrollEndScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void setScrollViewListener(Page.ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Runs on every scroll change, despite the callback's name.
            scrollViewListener.onOverScrolled(x, y);
        }
    }
}
