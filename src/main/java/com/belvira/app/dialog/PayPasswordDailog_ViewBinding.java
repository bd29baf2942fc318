/*
 * Populates PayPasswordDailog.payPasswrodEt from the layout and forwards clicks on the close icon
 * and pay text to the dialog's onClick. ButterKnife.bind(this, view) in the dialog reaches the
 * two-argument constructor with the inflated view as source. unbind nulls the field, detaches both
 * listeners and throws on a second call.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class PayPasswordDailog_ViewBinding implements Unbinder {
    private PayPasswordDailog target;

    private View closeIvView;
    private View payTvView;

    @UiThread
    public PayPasswordDailog_ViewBinding(PayPasswordDailog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPasswordDailog_ViewBinding(final PayPasswordDailog target, View source) {
        this.target = target;

        View view;
        // The EditText is bound first, so if its id is missing, construction throws before any
        // listener is attached.
        target.payPasswrodEt = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_et, "field 'payPasswrodEt'", EditText.class);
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
        // The local copy lets the field be nulled on the dialog after this.target is cleared.
        PayPasswordDailog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payPasswrodEt = null;

        closeIvView.setOnClickListener(null);
        closeIvView = null;
        payTvView.setOnClickListener(null);
        payTvView = null;
    }
}
