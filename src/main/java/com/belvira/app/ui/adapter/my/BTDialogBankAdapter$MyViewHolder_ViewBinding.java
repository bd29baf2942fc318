/*
 * Binds the three views of a bank-card row to its view holder and clears them again. The
 * constructor finds each view by id and assigns it to the holder field. unbind nulls those fields
 * and the target, so a second call throws.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class BTDialogBankAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BTDialogBankAdapter.MyViewHolder target;

    @UiThread
    public BTDialogBankAdapter$MyViewHolder_ViewBinding(BTDialogBankAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
        // type, so a layout change shows up at bind time.
        target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
        target.bankCodeTv = Utils.findRequiredViewAsType(source, R.id.bank_code_tv, "field 'bankCodeTv'", TextView.class);
        target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BTDialogBankAdapter.MyViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of quietly doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so even this call can't clear the bindings
        // twice.
        this.target = null;

        target.bankNameTv = null;
        target.bankCodeTv = null;
        target.checkIv = null;
    }
}
