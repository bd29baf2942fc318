/*
 * Binds OrderConfirmVoucherDailog's RecyclerView field and routes clicks on pay_tv to the dialog's
 * onClick; unbind clears both, and only once.
 */
package com.belvira.app.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class OrderConfirmVoucherDailog_ViewBinding implements Unbinder {
    private OrderConfirmVoucherDailog target;

    private View payTvView;

    @UiThread
    public OrderConfirmVoucherDailog_ViewBinding(OrderConfirmVoucherDailog dailog) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(dailog, dailog.getWindow().getDecorView());
    }

    @UiThread
    public OrderConfirmVoucherDailog_ViewBinding(final OrderConfirmVoucherDailog target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted description if recyclerview is absent or is not a RecyclerView.
        target.specsRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'specsRecycler'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
        payTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, since target is nulled on the first call.
        OrderConfirmVoucherDailog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.specsRecycler = null;

        // Removing the listener drops its captured reference to the dialog.
        payTvView.setOnClickListener(null);
        payTvView = null;
    }
}
