/*
 * Binds HomeFragment2's title_ll, view_sbar and refreshLayout fields to the inflated layout, and
 * each lookup fails if the id is missing or has the wrong type. unbind clears target before
 * nulling the three fields, so a second call throws IllegalStateException.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeFragment2_ViewBinding implements Unbinder {
  private HomeFragment2 target;

  @UiThread
  public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
    this.target = target;

    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", RelativeLayout.class);
    // view_sbar is found without a type check because the field is a plain View.
    target.view_sbar = Utils.findRequiredView(source, R.id.view_sbar, "field 'view_sbar'");
    // RefreshLayout is an interface, so the check is that the found view implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_ll = null;
    target.view_sbar = null;
    target.refreshLayout = null;
  }
}
