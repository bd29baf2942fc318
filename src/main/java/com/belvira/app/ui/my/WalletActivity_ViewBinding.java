package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

/**
 * Binds price_tv and routes clicks on scan_code_ll, price_ll and bill_ll to
 * WalletActivity.onClick. The findRequired calls throw if any of these ids is missing from the
 * layout.
 */
public class WalletActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WalletActivity target;

    private View view7f0901f1;
    private View view7f0901d4;
    private View view7f09007e;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        super(target, source);

        this.target = target;

        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.scan_code_ll, "method 'onClick'");
        view7f0901f1 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
        // screens or two scans.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_ll, "method 'onClick'");
        view7f0901d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bill_ll, "method 'onClick'");
        view7f09007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Unbinding twice throws. The click listeners are cleared so the views no longer reach the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.priceTv = null;

        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f0901d4.setOnClickListener(null);
        view7f0901d4 = null;
        view7f09007e.setOnClickListener(null);
        view7f09007e = null;

        super.unbind();
    }
}
