/*
 * Butter Knife view binding for the order-group row of the my-orders list. The constructor fills
 * the six holder fields from source with type checks, and unbind clears them once.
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

public class OrderTopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderTopAdapter.MyViewHolder target;

  @UiThread
  public OrderTopAdapter$MyViewHolder_ViewBinding(OrderTopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sumTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.bt1Tv = Utils.findRequiredViewAsType(source, R.id.bt1_tv, "field 'bt1Tv'", TextView.class);
    target.bt2Tv = Utils.findRequiredViewAsType(source, R.id.bt2_tv, "field 'bt2Tv'", TextView.class);
    // bottom_ll must be a LinearLayout; any other view type there makes the constructor throw.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTopAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.sumTv = null;
    target.totalTv = null;
    target.bt1Tv = null;
    target.bt2Tv = null;
    target.bottomLl = null;
  }
}
