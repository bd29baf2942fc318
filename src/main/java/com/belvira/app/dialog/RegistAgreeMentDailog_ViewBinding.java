/*
 * Assigns RegistAgreeMentDailog.agreementWb and sends clicks on the close icon and login button to
 * the dialog's onClick, which tells them apart by view id. The views holding listeners are kept in
 * fields so unbind can detach them. unbind also nulls agreementWb and fails with
 * IllegalStateException on a repeat call.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class RegistAgreeMentDailog_ViewBinding implements Unbinder {
    private RegistAgreeMentDailog target;

    private View closeIvView;
    private View loginBtView;

    @UiThread
    public RegistAgreeMentDailog_ViewBinding(RegistAgreeMentDailog target) {
        // The single-argument form searches the dialog's decor view; the dialog itself binds with
        // its inflated content view instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistAgreeMentDailog_ViewBinding(final RegistAgreeMentDailog target, View source) {
        this.target = target;

        View view;
        target.agreementWb = Utils.findRequiredViewAsType(source, R.id.agreement_wb, "field 'agreementWb'", WebView.class);
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
        closeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_bt, "method 'onClick'");
        loginBtView = view;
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
        RegistAgreeMentDailog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field leaves the WebView itself untouched; it is not destroyed here.
        target.agreementWb = null;

        closeIvView.setOnClickListener(null);
        closeIvView = null;
        loginBtView.setOnClickListener(null);
        loginBtView = null;
    }
}
