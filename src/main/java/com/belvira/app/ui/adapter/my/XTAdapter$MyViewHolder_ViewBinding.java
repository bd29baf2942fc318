/*
 * Connects an XTAdapter.MyViewHolder to its row views. The constructor finds name_tv, pice_tv and
 * list_checkbox in source and stores them in the holder, and unbind clears them again. Every
 * lookup is required, so a missing view or one of the wrong class throws instead of leaving a null
 * field.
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

public class XTAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private XTAdapter.MyViewHolder target;

    @UiThread
    public XTAdapter$MyViewHolder_ViewBinding(XTAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.piceTv = Utils.findRequiredViewAsType(source, R.id.pice_tv, "field 'piceTv'", TextView.class);
        target.listCheckbox = Utils.findRequiredViewAsType(source, R.id.list_checkbox, "field 'listCheckbox'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XTAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;

        target.nameTv = null;
        target.piceTv = null;
        target.listCheckbox = null;
    }
}
