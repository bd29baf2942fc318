/*
 * Binds NoticeActivity's recycler view on top of the base binding. The superclass binds its own
 * views first, then this class adds heatRecycler. unbind clears that field before delegating to
 * the superclass, and throws if called a second time.
 */
package com.belvira.app.ui.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class NoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    super(target, source);
    this.target = target;

    target.heatRecycler = Utils.findRequiredViewAsType(source, R.id.heat_recycler, "field 'heatRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heatRecycler = null;

    super.unbind();
  }
}
