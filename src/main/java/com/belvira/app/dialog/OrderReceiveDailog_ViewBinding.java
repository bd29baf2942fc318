/*
 * Connects the close icon and the pay text of an OrderReceiveDailog to the dialog's onClick,
 * holding the two views so unbind can remove the listeners. No target fields are assigned, so
 * unbind has only the listeners to clear; it throws if called a second time.
 */
package com.belvira.app.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class OrderReceiveDailog_ViewBinding implements Unbinder {
    private OrderReceiveDailog target;

    private View closeIvView;
    private View payTvView;

    @UiThread
    public OrderReceiveDailog_ViewBinding(OrderReceiveDailog target) {
        // Defaults the search root to the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderReceiveDailog_ViewBinding(final OrderReceiveDailog target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException at construction, with the quoted text in the
        // message.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
        closeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
        payTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only this binding's reference is dropped; the dialog has no bound fields to reset.
        target = null;

        closeIvView.setOnClickListener(null);
        closeIvView = null;
        payTvView.setOnClickListener(null);
        payTvView = null;
    }
}
