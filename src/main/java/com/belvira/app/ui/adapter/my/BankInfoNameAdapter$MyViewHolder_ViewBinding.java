/*
 * Binds the name text view of a bank-name row to its view holder and clears it again. A second
 * unbind throws.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class BankInfoNameAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BankInfoNameAdapter.MyViewHolder target;

    @UiThread
    public BankInfoNameAdapter$MyViewHolder_ViewBinding(BankInfoNameAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Fails at once if the layout lacks name_tv or it is not a TextView.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankInfoNameAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nameTv = null;
    }
}
