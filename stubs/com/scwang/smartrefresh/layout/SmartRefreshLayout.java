// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout.SmartRefreshLayout), built on
// androidx SwipeRefreshLayout: pulling the content down refreshes, and scrolling the content (a RecyclerView,
// list or scroll view anywhere inside) to its end, or dragging on past it, loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // named in full: SwipeRefreshLayout has an OnRefreshListener of its own
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mLoading;

    // set on each scrolling view inside (none of the app's views sets this listener itself)
    private final View.OnScrollChangeListener mContentScroll = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            checkLoadMore(false);
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (isRefreshing() || mLoading) {
            return false;
        }
        setRefreshing(true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
        return this;
    }

    /** No pull to refresh while a load runs, or while some content inside is scrolled away from its top. */
    @Override
    public boolean canChildScrollUp() {
        if (mLoading || super.canChildScrollUp()) {
            return true;
        }
        for (View v : contents()) {
            if (v.isShown() && v.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // a drag upwards that the content could not follow: it is at its end
        checkLoadMore(dyUnconsumed > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean refreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        pulled(refreshing);
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean refreshing = isRefreshing();
        super.onStopNestedScroll(target);
        pulled(refreshing);
    }

    /**
     * The user let go of the content pulled far enough down: refreshing starts at once. (SwipeRefreshLayout's own
     * listener would only be told at the end of the spinner's animation, which runs while the view is drawn.)
     */
    private void pulled(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (View v : contents()) {
            v.setOnScrollChangeListener(mContentScroll);
        }
    }

    private void checkLoadMore(boolean pastEnd) {
        if (!mEnableLoadMore || mLoading || mLoadMoreListener == null || isRefreshing()) {
            return;
        }
        for (View v : contents()) {
            if (v.isShown() && v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                pastEnd = true;
            }
        }
        if (pastEnd) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private List<View> contents() {
        List<View> list = new ArrayList<>();
        collect(this, list);
        return list;
    }

    private static void collect(View v, List<View> out) {
        if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof NestedScrollView) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
