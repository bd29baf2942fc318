/*
 * Looks up the four TextViews of a BankListAdapter row by resource id and stores them in the
 * holder, then nulls them in unbind. Each lookup is required and typed, so a missing or
 * differently typed view fails while the holder is built.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class BankListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BankListAdapter.MyViewHolder target;

    @UiThread
    public BankListAdapter$MyViewHolder_ViewBinding(BankListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The quoted field name is the description used in the lookup's error message when this id
        // is missing.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.bankCodeTv = Utils.findRequiredViewAsType(source, R.id.bank_code_tv, "field 'bankCodeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListAdapter.MyViewHolder target = this.target;
        // target is cleared straight after this check, so calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nameTv = null;
        target.bankNameTv = null;
        target.userNameTv = null;
        target.bankCodeTv = null;
    }
}
