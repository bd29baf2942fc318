/*
 * Binds and unbinds the eight TextView fields of XTIncomeAdapter.MyViewHolder against one inflated
 * row. The constructor finds each id under the source view and stores it in the holder. unbind
 * then clears those fields and this object's own target reference, so each binding can be cleared
 * only once.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class XTIncomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XTIncomeAdapter.MyViewHolder target;

  @UiThread
  public XTIncomeAdapter$MyViewHolder_ViewBinding(XTIncomeAdapter.MyViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    // If the id is missing from the row layout, or is not a TextView, the lookup throws; the
    // quoted field name goes into that error message.
    target.applyNoTv = Utils.findRequiredViewAsType(source, R.id.apply_no_tv, "field 'applyNoTv'", TextView.class);
    target.cumulativeTv = Utils.findRequiredViewAsType(source, R.id.cumulative_tv, "field 'cumulativeTv'", TextView.class);
    target.oneSublevelTv = Utils.findRequiredViewAsType(source, R.id.one_sublevel_tv, "field 'oneSublevelTv'", TextView.class);
    target.twoSublevelTv = Utils.findRequiredViewAsType(source, R.id.two_sublevel_tv, "field 'twoSublevelTv'", TextView.class);
    target.threeSublevelTv = Utils.findRequiredViewAsType(source, R.id.three_sublevel_tv, "field 'threeSublevelTv'", TextView.class);
    target.backAmountTv = Utils.findRequiredViewAsType(source, R.id.back_amount_tv, "field 'backAmountTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XTIncomeAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyNoTv = null;
    target.cumulativeTv = null;
    target.oneSublevelTv = null;
    target.twoSublevelTv = null;
    target.threeSublevelTv = null;
    target.backAmountTv = null;
    target.timeTv = null;
    target.statusTv = null;
  }
}
