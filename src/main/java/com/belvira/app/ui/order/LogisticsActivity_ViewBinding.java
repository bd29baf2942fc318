/*
 * Connects LogisticsActivity's three annotated fields to views found by id under a root view, and
 * clears them again on unbind. The base binding is run first, so inherited views are bound before
 * these.
 */
package com.belvira.app.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class LogisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsActivity target;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view is not of the given
    // type.
    target.rushRecycler = Utils.findRequiredViewAsType(source, R.id.rush_recycler, "field 'rushRecycler'", RecyclerView.class);
    target.logTitleNameTv = Utils.findRequiredViewAsType(source, R.id.log_title_name_tv, "field 'logTitleNameTv'", TextView.class);
    target.logTitleCodeTv = Utils.findRequiredViewAsType(source, R.id.log_title_code_tv, "field 'logTitleCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rushRecycler = null;
    target.logTitleNameTv = null;
    target.logTitleCodeTv = null;

    super.unbind();
  }
}
