/*
 * Binds the four views of an XTIncomeActivity from its layout into the activity's fields and
 * clears them again on unbind, after which the base binding does its own cleanup.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XTIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XTIncomeActivity target;

  @UiThread
  public XTIncomeActivity_ViewBinding(XTIncomeActivity target) {
    // Searches from the window's decor view, so the ids are resolved across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XTIncomeActivity_ViewBinding(XTIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'incomeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    XTIncomeActivity target = this.target;
    // Rejects a second unbind, since the first one already released the target and cleared its
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.incomeTv = null;

    super.unbind();
  }
}
