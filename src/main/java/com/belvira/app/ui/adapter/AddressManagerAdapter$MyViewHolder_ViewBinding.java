/*
 * Binds an address row's six views onto the fields of AddressManagerAdapter.MyViewHolder and
 * clears them again. The constructor looks up each view by id in the given source view and writes
 * it into the holder. unbind nulls the same fields and may run only once per binding.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class AddressManagerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddressManagerAdapter.MyViewHolder target;

  @UiThread
  public AddressManagerAdapter$MyViewHolder_ViewBinding(AddressManagerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view found has another type.
    // The quoted field name is used only in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.selectIv = null;
    target.defaultTv = null;
    target.editLl = null;
  }
}
