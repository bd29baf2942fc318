/*
 * Wires MyMoneySubmitDailog's views and clicks: the constructor looks up the two EditTexts and the
 * spinner under the source view and stores them in the dialog's package-private fields, then
 * routes clicks on the close and pay views to the dialog's onClick. unbind reverses this exactly
 * once, nulling the fields and removing the listeners.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class MyMoneySubmitDailog_ViewBinding implements Unbinder {
    private MyMoneySubmitDailog target;

    private View closeIvView;
    private View payTvView;

    @UiThread
    public MyMoneySubmitDailog_ViewBinding(MyMoneySubmitDailog dailog) {
        // Uses the dialog window's decor view as the lookup root, so the dialog's content view
        // must already be set.
        this(dailog, dailog.getWindow().getDecorView());
    }

    @UiThread
    public MyMoneySubmitDailog_ViewBinding(final MyMoneySubmitDailog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.payPasswrodEt = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_et, "field 'payPasswrodEt'", EditText.class);
        target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", EditText.class);
        target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'bankSpinner'", AppCompatSpinner.class);

        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
        closeIvView = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick,
        // which limits double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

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
        // A second unbind throws IllegalStateException because target was nulled on the first
        // call.
        MyMoneySubmitDailog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.payPasswrodEt = null;
        target.price_et = null;
        target.bankSpinner = null;


        // Clearing the listeners stops the views from holding the anonymous listeners, which
        // capture the dialog.
        closeIvView.setOnClickListener(null);
        closeIvView = null;

        payTvView.setOnClickListener(null);
        payTvView = null;
    }
}
