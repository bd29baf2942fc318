/*
 * Binds the views of a BillActivityNew's layout to its loading layout, refresh layout, expandable
 * list, time label, content container and RecyclerView fields, and routes clicks on time_tv and
 * month_tv to its onClick. The one-argument constructor uses the window's decor view as the search
 * root. unbind nulls every field, detaches both click listeners and then calls the base unbind. It
 * may run only once.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillActivityNew_ViewBinding extends BaseActivity_ViewBinding {
    private BillActivityNew target;

    private View monthTvView;
    private View timeTvView;

    @UiThread
    public BillActivityNew_ViewBinding(BillActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillActivityNew_ViewBinding(final BillActivityNew target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.expandable_lv = Utils.findRequiredViewAsType(source, R.id.expandable_lv, "field 'expandable_lv'", ExpandableListView.class);
        // The view is looked up untyped first because it serves both as the time_tv field and as
        // the click source that unbind must detach.
        view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
        target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
        timeTvView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to target.onClick.
        // It captures target, so it must be removed in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // month_tv has no field. Only monthTvView keeps it, so unbind can detach its listener.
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
        BillActivityNew target = this.target;
        // target is nulled just below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.refreshLayout = null;
        target.expandable_lv = null;
        target.time_tv = null;
        target.content_ll = null;
        target.recyclerview = null;

        // Clearing both listeners drops the anonymous listeners that capture the activity, so the
        // views no longer reach it after unbind.
        timeTvView.setOnClickListener(null);
        timeTvView = null;
        monthTvView.setOnClickListener(null);
        monthTvView = null;

        super.unbind();
    }
}
