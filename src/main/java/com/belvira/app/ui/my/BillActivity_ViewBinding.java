/*
 * Binds the views of a BillActivity's layout to its loading layout, refresh layout, expandable
 * list, time label and content container fields, and routes clicks on time_tv and month_tv to its
 * onClick. The one-argument constructor searches the window's decor view. unbind nulls the fields,
 * removes both click listeners and then runs the base unbind, and it fails if called twice.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BillActivity target;

    private View monthTvView;
    private View timeTvView;

    @UiThread
    public BillActivity_ViewBinding(BillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillActivity_ViewBinding(final BillActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.expandable_lv = Utils.findRequiredViewAsType(source, R.id.expandable_lv, "field 'expandable_lv'", ExpandableListView.class);
        // Found untyped and then cast, because the same view is both the time_tv field and a click
        // source that unbind has to detach.
        view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
        target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
        timeTvView = view;
        // The debouncing listener filters rapid repeat clicks before calling target.onClick. It
        // holds the final target parameter, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
        // month_tv has only a method binding. monthTvView is its only reference, so unbind can
        // detach it.
        view = Utils.findRequiredView(source, R.id.month_tv, "method 'onClick'");
        monthTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BillActivity target = this.target;
        // target is nulled just below, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.refreshLayout = null;
        target.expandable_lv = null;
        target.time_tv = null;
        target.content_ll = null;

        // Detaching both listeners before the base unbind leaves the views with no reference back
        // to the activity through the bound click handlers.
        timeTvView.setOnClickListener(null);
        timeTvView = null;
        monthTvView.setOnClickListener(null);
        monthTvView = null;

        super.unbind();
    }
}
