/*
 * Binds the views of a BeansActivity's layout to its RecyclerView, loading layout, refresh layout
 * and bean-count TextView fields, and clears them again. The one-argument constructor uses the
 * window's decor view as the search root and delegates to the two-argument one, which runs the
 * base binding before assigning these fields. unbind nulls them before calling the base unbind and
 * may run only once.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeansActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BeansActivity target;

    @UiThread
    public BeansActivity_ViewBinding(BeansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeansActivity_ViewBinding(BeansActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is not found under source or the view has another type, so
        // a layout that no longer matches fails here, while the activity is being created.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.beans_number_tv = Utils.findRequiredViewAsType(source, R.id.beans_number_tv, "field 'beans_number_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        BeansActivity target = this.target;
        // target is nulled just below, so a second unbind call fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.loadingLayout = null;
        target.refreshLayout = null;
        target.beans_number_tv = null;

        super.unbind();
    }
}
