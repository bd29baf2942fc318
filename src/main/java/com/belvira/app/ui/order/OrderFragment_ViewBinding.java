/*
 * ButterKnife binding for OrderFragment. The constructor finds the list, loading layout and
 * refresh layout in the given view and writes them into the fragment's fields. unbind nulls those
 * fields again and can run once.
 */
package com.belvira.app.ui.order;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belvira.app.R;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        // Kept so unbind can clear the same fragment's fields later.
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerview = null;
        target.loadingLayout = null;
        target.refreshLayout = null;
    }
}
