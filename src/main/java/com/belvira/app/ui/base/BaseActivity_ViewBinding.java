/*
 * Fills a BaseActivity's title_ll, title_tv and title_right_tv fields from source. If back_iv
 * exists, its clicks go to the activity's onClick through a debouncing listener. The two
 * goods-detail bindings that extend this class call this constructor first and super.unbind()
 * last, so the title bar is set up before their own views and torn down after them.
 */
package com.belvira.app.ui.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

/**
 * Binds the shared title bar. Screens without one (the tab host, the goods detail) simply have
 * none of these views, so every lookup is optional.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;
    /**
     * Kept only so unbind can detach its listener, and null when the layout has no back_iv.
     */
    private View backIvView;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;
        target.titleLl = Utils.findOptionalViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
        target.titleTv = Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleRightTv = Utils.findOptionalViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
        // Looked up plainly because back_iv is needed only for its click and is not stored on the
        // activity.
        backIvView = source.findViewById(R.id.back_iv);
        if (backIvView != null) {
            backIvView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        // A second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleLl = null;
        target.titleTv = null;
        target.titleRightTv = null;
        // Guarded because back_iv may be absent.
        if (backIvView != null) {
            backIvView.setOnClickListener(null);
            backIvView = null;
        }
    }
}
