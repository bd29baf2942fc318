/*
 * Binds the eight views of OrderAdapter.MyViewHolder for one order row and clears them again in
 * unbind. These are a nested RecyclerView for the goods, the store, status, count and total
 * TextViews, two action buttons, and the LinearLayout that holds those buttons. The constructor
 * stores the holder and fills each field; unbind nulls both the fields and the stored holder, so
 * it may run once.
 */
package com.belvira.app.ui.adapter.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class OrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyViewHolder target;

  @UiThread
  public OrderAdapter$MyViewHolder_ViewBinding(OrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The nested list is looked up as a RecyclerView; the adapter later gives it a layout manager
    // and its own goods adapter.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.listShopcartTvTypeName = Utils.findRequiredViewAsType(source, R.id.list_shopcart_tvTypeName, "field 'listShopcartTvTypeName'", TextView.class);
    target.orderTypeNameTv = Utils.findRequiredViewAsType(source, R.id.order_type_name_tv, "field 'orderTypeNameTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sumTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.bt1Tv = Utils.findRequiredViewAsType(source, R.id.bt1_tv, "field 'bt1Tv'", TextView.class);
    target.bt2Tv = Utils.findRequiredViewAsType(source, R.id.bt2_tv, "field 'bt2Tv'", TextView.class);
    // bottom_ll is the container whose visibility the adapter switches per order state.
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call throws at the check above.
    this.target = null;

    target.recyclerview = null;
    target.listShopcartTvTypeName = null;
    target.orderTypeNameTv = null;
    target.sumTv = null;
    target.totalTv = null;
    target.bt1Tv = null;
    target.bt2Tv = null;
    target.bottom_ll = null;
  }
}
