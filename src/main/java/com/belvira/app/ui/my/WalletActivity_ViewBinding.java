/*
 * Connects WalletActivity to its layout. The constructor looks up price_tv and stores it in the
 * activity's field. It then attaches a debouncing click listener to each of scan_code_ll, price_ll
 * and bill_ll, and each listener forwards the clicked view to WalletActivity.onClick. unbind
 * reverses all of this and can succeed only once.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class WalletActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WalletActivity target;

    /**
     * Kept so that unbind can remove the listeners it attached.
     */
    private View scanCodeLlView;
    private View priceLlView;
    private View billLlView;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // When no root view is given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing view with this id throws, and the message names the field.
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.scan_code_ll, "method 'onClick'");
        scanCodeLlView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_ll, "method 'onClick'");
        priceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bill_ll, "method 'onClick'");
        billLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // The first call nulls target, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.priceTv = null;

        scanCodeLlView.setOnClickListener(null);
        scanCodeLlView = null;
        priceLlView.setOnClickListener(null);
        priceLlView = null;
        billLlView.setOnClickListener(null);
        billLlView = null;

        // This class's own references are cleared before the base binding releases its own.
        super.unbind();
    }
}
