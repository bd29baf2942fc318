/*
 * Binds the title, time and amount text views of a bill row to its view holder and clears them
 * again. The constructor finds each view by id; unbind nulls them and the target, so a second call
 * throws.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class BillAdapterNew$MyViewHolder_ViewBinding implements Unbinder {
    private BillAdapterNew.MyViewHolder target;

    @UiThread
    public BillAdapterNew$MyViewHolder_ViewBinding(BillAdapterNew.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks the id or the view is not a TextView.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillAdapterNew.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so even this call can't clear the bindings
        // twice.
        this.target = null;

        target.titleTv = null;
        target.timeTv = null;
        target.amountTv = null;
    }
}
