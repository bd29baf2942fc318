/*
 * Finds the recycler view, loading layout and refresh layout of MyMoneyInfoActivity in the given
 * view, or in its decor view, and assigns them to its fields. unbind clears those fields before
 * the parent binding releases its own. No click listeners are wired here, so unbind only drops
 * references.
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

public class MyMoneyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMoneyInfoActivity target;

  @UiThread
  public MyMoneyInfoActivity_ViewBinding(MyMoneyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyInfoActivity_ViewBinding(MyMoneyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMoneyInfoActivity target = this.target;
    // Because target is cleared on the first unbind, a repeat call throws rather than running
    // again on released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
