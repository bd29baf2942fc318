/*
 * Wires an OrderPayDailog's views to its fields and routes clicks on five views to its single
 * onClick method, which tells them apart by id. The two-argument constructor finds each view by id
 * in the given root and stores it on the target. The close icon gets only a listener and is kept
 * solely in this binding. unbind reverses both steps and may run once: a second call finds target
 * null and throws.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class OrderPayDailog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeat call is detected.
     */
    private OrderPayDailog target;

    /**
     * Kept here so unbind can detach listeners after the target's references are cleared.
     */
    private View payTvView;
    private View alipayRlView;
    private View moneyRlView;
    private View wechatRlView;
    private View closeIvView;

    @UiThread
    public OrderPayDailog_ViewBinding(OrderPayDailog target) {
        // Without an explicit root, every id is searched for in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayDailog_ViewBinding(final OrderPayDailog target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException quoting the description, and a view of another
        // class fails the cast, so layout changes surface at bind time.
        target.payPiceTv = Utils.findRequiredViewAsType(source, R.id.pay_pice_tv, "field 'payPiceTv'", TextView.class);
        target.alipayCheckIv = Utils.findRequiredViewAsType(source, R.id.alipay_check_iv, "field 'alipayCheckIv'", ImageView.class);
        target.wechatCheckIv = Utils.findRequiredViewAsType(source, R.id.wechat_check_iv, "field 'wechatCheckIv'", ImageView.class);
        target.moneyCheckIv = Utils.findRequiredViewAsType(source, R.id.money_check_iv, "field 'moneyCheckIv'", ImageView.class);
        // Fetched once as a plain View and then cast, so the field and the listener share one
        // instance.
        view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
        target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
        payTvView = view;
        // Debounced: a rapid repeat click is dropped before reaching target.onClick, which
        // receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'alipayRl' and method 'onClick'");
        target.alipayRl = Utils.castView(view, R.id.alipay_rl, "field 'alipayRl'", RelativeLayout.class);
        alipayRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_rl, "field 'moneyRl' and method 'onClick'");
        target.moneyRl = Utils.castView(view, R.id.money_rl, "field 'moneyRl'", RelativeLayout.class);
        moneyRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'onClick'");
        target.wechatRl = Utils.castView(view, R.id.wechat_rl, "field 'wechatRl'", RelativeLayout.class);
        wechatRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pay_passwrod_ll = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_ll, "field 'pay_passwrod_ll'", LinearLayout.class);
        target.payPasswrodEt = Utils.findRequiredViewAsType(source, R.id.pay_passwrod_et, "field 'payPasswrodEt'", EditText.class);
        // Found only for its listener; the target has no field for the close icon.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
        closeIvView = view;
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
        // The local copy keeps the dialog reachable for the nulling below after this.target is
        // cleared.
        OrderPayDailog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payPiceTv = null;
        target.alipayCheckIv = null;
        target.wechatCheckIv = null;
        target.moneyCheckIv = null;
        target.payTv = null;
        target.title_tv = null;
        target.alipayRl = null;
        target.moneyRl = null;
        target.wechatRl = null;
        target.pay_passwrod_ll = null;
        target.payPasswrodEt = null;

        // Removing listeners drops the anonymous classes' captured target reference.
        payTvView.setOnClickListener(null);
        payTvView = null;
        alipayRlView.setOnClickListener(null);
        alipayRlView = null;
        moneyRlView.setOnClickListener(null);
        moneyRlView = null;
        wechatRlView.setOnClickListener(null);
        wechatRlView = null;
        closeIvView.setOnClickListener(null);
        closeIvView = null;
    }
}
