/*
 * Connects BTActivity's @BindView fields and its @OnClick handler to the views in the layout, and
 * clears them again. The constructor looks up each required view by id and casts it into the
 * activity field. For my_all_total_tv, submit_tv and more_tv it installs a
 * DebouncingOnClickListener that forwards to target.onClick. Those three views are kept here so
 * unbind can remove their listeners, and unbind may run only once.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BTActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BTActivity target;

  private View myAllTotalTvView;
  private View submitTvView;
  private View moreTvView;

  @UiThread
  public BTActivity_ViewBinding(BTActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTActivity_ViewBinding(final BTActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.my_all_total_tv, "field 'myAllTotalTv' and method 'onClick'");
    target.myAllTotalTv = Utils.castView(view, R.id.my_all_total_tv, "field 'myAllTotalTv'", TextView.class);
    myAllTotalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.myHaveTotalTv = Utils.findRequiredViewAsType(source, R.id.my_have_total_tv, "field 'myHaveTotalTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.total_hui_tv = Utils.findRequiredViewAsType(source, R.id.total_hui_tv, "field 'total_hui_tv'", TextView.class);
    target.total_dian_tv = Utils.findRequiredViewAsType(source, R.id.total_dian_tv, "field 'total_dian_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // more_tv has no field, only a click handler, so it is looked up but not cast.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onClick'");
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BTActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAllTotalTv = null;
    target.myHaveTotalTv = null;
    target.recyclerview = null;
    target.totalTv = null;
    target.total_hui_tv = null;
    target.total_dian_tv = null;
    target.submit_tv = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Listeners are removed through the views stored here, since the target fields were nulled
    // above.
    myAllTotalTvView.setOnClickListener(null);
    myAllTotalTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;

    // Parent bindings are cleared last.
    super.unbind();
  }
}
