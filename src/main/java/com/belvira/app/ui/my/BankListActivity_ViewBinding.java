/*
 * Binds BankListActivity's list, loading view and refresh layout, and sends clicks on the
 * title_right_tv view to the activity's no-argument onClick. It holds that view so its listener
 * can be removed on unbind.
 */
package com.belvira.app.ui.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankListActivity target;

  private View titleRightTvView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // The decor view is the window's root, so any id in the activity's view tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on because the bound method takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind throws instead of touching a released activity; clearing the listener stops
    // the view from referring back to it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;

    super.unbind();
  }
}
