/*
 * Binds the two TextViews and the two plain Views of LogisticsAdapter.MyViewHolder from a row, and
 * nulls them in unbind. Unbinding a second time throws.
 */
package com.belvira.app.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class LogisticsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.MyViewHolder target;

  @UiThread
  public LogisticsAdapter$MyViewHolder_ViewBinding(LogisticsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // These two are looked up as plain View, with no type check, because the adapter only changes
    // their background and visibility.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.hor_line_view = Utils.findRequiredView(source, R.id.hor_line_view, "field 'hor_line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the null check above.
    this.target = null;

    target.timeTv = null;
    target.contentTv = null;
    target.lineView = null;
    target.hor_line_view = null;
  }
}
