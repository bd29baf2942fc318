/*
 * Looks up the four views of a BTAdapter row by resource id when constructed and stores them in
 * the holder's fields, then sets those fields back to null in unbind. Each lookup fails at once if
 * the view is missing or has another type, so the layout and the holder must agree.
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

public class BTAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BTAdapter.MyViewHolder target;

    @UiThread
    public BTAdapter$MyViewHolder_ViewBinding(BTAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.listCheckbox = Utils.findRequiredViewAsType(source, R.id.list_checkbox, "field 'listCheckbox'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.piceTv = Utils.findRequiredViewAsType(source, R.id.pice_tv, "field 'piceTv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BTAdapter.MyViewHolder target = this.target;
        // target is cleared right after this check, so a second unbind throws rather than running
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listCheckbox = null;
        target.nameTv = null;
        target.piceTv = null;
        target.type_tv = null;
    }
}
