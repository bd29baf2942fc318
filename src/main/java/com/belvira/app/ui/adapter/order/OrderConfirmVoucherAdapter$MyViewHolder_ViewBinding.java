/*
 * Butter Knife view binding for the voucher dialog row. The constructor fills the name and
 * check-icon fields from source, and unbind clears them once.
 */
package com.belvira.app.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class OrderConfirmVoucherAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmVoucherAdapter.MyViewHolder target;

  @UiThread
  public OrderConfirmVoucherAdapter$MyViewHolder_ViewBinding(
      OrderConfirmVoucherAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws at once if the layout lacks the id or the view has another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmVoucherAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.checkIv = null;
  }
}
