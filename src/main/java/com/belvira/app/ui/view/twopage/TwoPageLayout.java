/*
 * Vertical layout that stacks two full-height children and shows one at a time by scrolling itself
 * to 0 or to the second child's top. Touch events pass through checkPull from both interception
 * and onTouchEvent. A drag past the touch slop toward the other page switches only when the
 * current child cannot scroll further that way. toPage then moves the view and notifies
 * OnPageChanged. isBottom records the shown page and is read again on every layout.
 */
package com.belvira.app.ui.view.twopage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.belvira.app.ui.view.page.PageBehavior;

/**
 * @desc 两页布局: 第一个子view(可滚动)为上一页，第二个(如WebView)为下一页，各占满整个高度。
 * 上一页滚到底后继续上拉翻到下一页，下一页在顶部时下拉回到上一页。
 */
public class TwoPageLayout extends LinearLayout {

    private PageBehavior.OnPageChanged onPageChanged;
    private boolean isBottom = false;
    /**
     * Y of the last down event; each move is compared to it, not to the previous move.
     */
    private float mDownY;
    private int mTouchSlop;

    public TwoPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Movement under this many pixels is ignored, so taps and jitter do not switch pages.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageChanged(PageBehavior.OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each page is as tall as this layout; the second lies below the visible area.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Keeps the current page in view when the height changes.
        scrollTo(0, isBottom ? getChildAt(1).getTop() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the child once a switch happens; the remaining
        // moves then reach onTouchEvent.
        return checkPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        checkPull(ev);
        // Always true, so this layout keeps receiving the rest of a gesture that reaches it.
        return true;
    }

    private boolean checkPull(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 1) {
            float dy = ev.getY() - mDownY;
            // Example with slop 16: a finger moving from y 500 to 480 gives dy -20, past -16. If
            // the upper child cannot scroll further down, the lower page is shown.
            if (!isBottom && dy < -mTouchSlop && !getChildAt(0).canScrollVertically(1)) {
                toPage(true);
                return true;
            }
            // Mirror case: moving down by more than the slop while the lower child is at its top
            // returns to the upper page.
            if (isBottom && dy > mTouchSlop && !getChildAt(1).canScrollVertically(-1)) {
                toPage(false);
                return true;
            }
        }
        return false;
    }

    private void toPage(boolean bottom) {
        // mDownY is not reset, so the rest of the same drag keeps its dy sign and cannot trigger
        // the opposite switch.
        isBottom = bottom;
        scrollTo(0, bottom ? getChildAt(1).getTop() : 0);
        if (onPageChanged != null) {
            if (bottom) {
                onPageChanged.toBottom();
            } else {
                onPageChanged.toTop();
            }
        }
    }
}
