/*
 * Looks up the code, time and number TextViews of a BeansAdapter row by resource id and stores
 * them in the holder, then nulls them in unbind; each lookup fails at once if the view is missing
 * or of another type.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class BeansAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BeansAdapter.MyViewHolder target;

    @UiThread
    public BeansAdapter$MyViewHolder_ViewBinding(BeansAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeansAdapter.MyViewHolder target = this.target;
        // Clearing target after this check makes a second unbind throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.codeTv = null;
        target.timeTv = null;
        target.numberTv = null;
    }
}
