/*
 * Connects AddressInfoActivity's fields and clicks to the layout. The text fields and the
 * separator are only looked up. The choose-address, delete, default-toggle and save views each get
 * a debouncing listener that calls onViewClicked, which tells them apart by view id. Each
 * clickable view is kept in a field so unbind can remove its listener; unbind also nulls every
 * bound field, and a second call throws.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class AddressInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddressInfoActivity target;
    private View chooseAddressView;
    private View deleteView;
    private View defaultView;
    private View saveView;

    @UiThread
    public AddressInfoActivity_ViewBinding(AddressInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressInfoActivity_ViewBinding(final AddressInfoActivity target, View source) {
        super(target, source);
        this.target = target;
        target.etRecieveName = Utils.findRequiredViewAsType(source, R.id.et_recieve_name, "field 'etRecieveName'", EditText.class);
        target.etRecievePhone = Utils.findRequiredViewAsType(source, R.id.et_recieve_phone, "field 'etRecievePhone'", EditText.class);
        // findRequiredView fails with this description text if the id is missing from the layout,
        // and castView then checks the view's type.
        View chooseAddress = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'tvChooseAddress' and method 'onViewClicked'");
        target.tvChooseAddress = Utils.castView(chooseAddress, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
        this.chooseAddressView = chooseAddress;
        chooseAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View delete = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(delete, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        this.deleteView = delete;
        delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        View isDefault = Utils.findRequiredView(source, R.id.is_default_iv, "field 'is_default_iv' and method 'onViewClicked'");
        target.is_default_iv = Utils.castView(isDefault, R.id.is_default_iv, "field 'is_default_iv'", ImageView.class);
        this.defaultView = isDefault;
        isDefault.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The save button has no field on the activity, only a click handler, so it is found but
        // never cast.
        View save = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        this.saveView = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddressInfoActivity target = this.target;
        // Bound fields are cleared first, then listeners are detached, then the base bindings are
        // released.
        if (target != null) {
            this.target = null;
            target.etRecieveName = null;
            target.etRecievePhone = null;
            target.tvChooseAddress = null;
            target.tv_delete = null;
            target.line_view = null;
            target.etDetailAddress = null;
            target.is_default_iv = null;
            this.chooseAddressView.setOnClickListener(null);
            this.chooseAddressView = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.defaultView.setOnClickListener(null);
            this.defaultView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            super.unbind();
            return;
        }
        // Reached only when target is already null, that is, when unbind was called before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
