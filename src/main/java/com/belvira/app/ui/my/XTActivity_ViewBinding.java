/*
 * Binds the views of an XTActivity from its layout into the activity's fields and routes clicks on
 * three views to the activity's onClick. The constructor looks up each required view by id and
 * casts it where a field needs it. It keeps the clickable views in this binding's own fields so
 * unbind can detach their listeners. Unbind clears the activity's fields and listeners, then hands
 * off to the base binding, and it may run only once per binding.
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

public class XTActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private XTActivity target;

  /**
   * These three views are kept only so unbind can remove the click listeners set on them.
   */
  private View myAllTotalView;

  private View submitView;

  private View moreView;

  @UiThread
  public XTActivity_ViewBinding(XTActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XTActivity_ViewBinding(final XTActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.my_all_total_tv, "field 'myAllTotalTv' and method 'onClick'");
    target.myAllTotalTv = Utils.castView(view, R.id.my_all_total_tv, "field 'myAllTotalTv'", TextView.class);
    myAllTotalView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.myHaveTotalTv = Utils.findRequiredViewAsType(source, R.id.my_have_total_tv, "field 'myHaveTotalTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // No field receives this view; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XTActivity target = this.target;
    // A second unbind fails here instead of touching fields and listeners that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAllTotalTv = null;
    target.myHaveTotalTv = null;
    target.recyclerview = null;
    target.totalTv = null;
    target.submit_tv = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    myAllTotalView.setOnClickListener(null);
    myAllTotalView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    super.unbind();
  }
}
