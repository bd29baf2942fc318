/*
 * Wires SearchActivity's annotated view fields and its search-icon click to views found under a
 * root view, and releases them again. The one-argument constructor uses the activity window's
 * decor view as that root. unbind nulls every field it set and removes the click listener before
 * calling the parent's unbind; a second call throws IllegalStateException.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View seachIcIv;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type; the string names the
    // field in that error.
    target.rushRecycler = Utils.findRequiredViewAsType(source, R.id.rush_recycler, "field 'rushRecycler'", RecyclerView.class);
    target.heatRecycler = Utils.findRequiredViewAsType(source, R.id.heat_recycler, "field 'heatRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    view = Utils.findRequiredView(source, R.id.seach_ic_iv, "method 'onClick'");
    seachIcIv = view;
    // The debouncing listener forwards clicks to SearchActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rushRecycler = null;
    target.heatRecycler = null;
    target.refreshLayout = null;
    target.searchEt = null;
    target.searchRl = null;
    target.loadingLayout = null;

    seachIcIv.setOnClickListener(null);
    seachIcIv = null;

    super.unbind();
  }
}
