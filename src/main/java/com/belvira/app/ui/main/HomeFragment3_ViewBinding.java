/*
 * Binds HomeFragment3's five fields to views in its inflated layout and fails when an id is
 * missing or has the wrong type; view_sbar stays an untyped View. unbind drops target before
 * nulling the fields, so a second call throws IllegalStateException. No listeners are set, so
 * nothing else is released.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.AnimationNestedScrollView;

public class HomeFragment3_ViewBinding implements Unbinder {
  private HomeFragment3 target;

  @UiThread
  public HomeFragment3_ViewBinding(HomeFragment3 target, View source) {
    this.target = target;

    target.sv_view = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'sv_view'", AnimationNestedScrollView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.search_ll_search, "field 'll_search'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'tv_title'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.view_sbar = Utils.findRequiredView(source, R.id.view_sbar, "field 'view_sbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_view = null;
    target.ll_search = null;
    target.tv_title = null;
    target.search_layout = null;
    target.view_sbar = null;
  }
}
