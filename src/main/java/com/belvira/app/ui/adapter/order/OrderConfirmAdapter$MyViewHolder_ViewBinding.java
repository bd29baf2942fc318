/*
 * Butter Knife view binding for the store row holder of the order-confirm list. The constructor
 * looks up each required child of source by id, checks its type and stores it in the matching
 * holder field. unbind reverses this by clearing every field, and it may run only once per
 * binding.
 */
package com.belvira.app.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class OrderConfirmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmAdapter.MyViewHolder target;

  @UiThread
  public OrderConfirmAdapter$MyViewHolder_ViewBinding(OrderConfirmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type. The quoted field name is there only for its error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.listShopcartTvTypeName = Utils.findRequiredViewAsType(source, R.id.list_shopcart_tvTypeName, "field 'listShopcartTvTypeName'", TextView.class);
    target.storeGoodsTotalTv = Utils.findRequiredViewAsType(source, R.id.store_goods_total_tv, "field 'storeGoodsTotalTv'", TextView.class);
    target.storeVoucherInfoTv = Utils.findRequiredViewAsType(source, R.id.store_voucher_info_tv, "field 'storeVoucherInfoTv'", TextView.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sumTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmAdapter.MyViewHolder target = this.target;
    // this.target is nulled on the next line, so a second unbind call lands here and throws
    // instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.listShopcartTvTypeName = null;
    target.storeGoodsTotalTv = null;
    target.storeVoucherInfoTv = null;
    target.freightTv = null;
    target.sumTv = null;
    target.totalTv = null;
  }
}
