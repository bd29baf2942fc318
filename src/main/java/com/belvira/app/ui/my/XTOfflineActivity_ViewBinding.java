/*
 * Binds the three views of an XTOfflineActivity from its layout into the activity's fields and
 * releases them on unbind before the base binding cleans up.
 */
package com.belvira.app.ui.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XTOfflineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XTOfflineActivity target;

  @UiThread
  public XTOfflineActivity_ViewBinding(XTOfflineActivity target) {
    // Uses the decor view as root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XTOfflineActivity_ViewBinding(XTOfflineActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if a view is missing or has another type, naming the field from the quoted text in
    // the error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XTOfflineActivity target = this.target;
    // A second unbind is rejected here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
