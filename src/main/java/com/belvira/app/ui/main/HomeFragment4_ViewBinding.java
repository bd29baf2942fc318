/*
 * Looks up HomeFragment4's view fields by id in the inflated layout and routes taps on four of
 * them to its onClick through debouncing listeners. The constructor fills the fields and attaches
 * the listeners, and unbind reverses both steps. After unbind the target reference is dropped, the
 * fields are null, and a second call throws.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.AnimationNestedScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment4_ViewBinding implements Unbinder {
  private HomeFragment4 target;

  /**
   * The four click views are kept only so that unbind can detach their listeners.
   */
  private View searchRlClickView;

  private View loginTvClickView;

  private View filpperMoreClickView;

  private View rushMoreClickView;

  @UiThread
  public HomeFragment4_ViewBinding(final HomeFragment4 target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is absent from source.
    target.view_sbar = Utils.findRequiredView(source, R.id.view_sbar, "field 'view_sbar'");
    // search_rl is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.search_rl, "field 'searchRl' and method 'onClick'");
    target.searchRl = Utils.castView(view, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    searchRlClickView = view;
    // The debouncing listener ignores taps that arrive in quick succession before passing the view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.searchSvView = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'searchSvView'", AnimationNestedScrollView.class);
    target.filpper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'filpper'", ViewFlipper.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rushRecycler = Utils.findRequiredViewAsType(source, R.id.rush_recycler, "field 'rushRecycler'", RecyclerView.class);
    target.heatRecycler = Utils.findRequiredViewAsType(source, R.id.heat_recycler, "field 'heatRecycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onClick'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    loginTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views only trigger onClick and are stored in no field of the fragment.
    view = Utils.findRequiredView(source, R.id.filpper_more_tv, "method 'onClick'");
    filpperMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rush_more_tv, "method 'onClick'");
    rushMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets fields be cleared after this.target is nulled; a null target means the
    // bindings were already cleared.
    HomeFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, late network callbacks in the fragment find null views and skip their
    // UI updates through their null checks.
    target.view_sbar = null;
    target.searchRl = null;
    target.searchSvView = null;
    target.filpper = null;
    target.refreshLayout = null;
    target.rushRecycler = null;
    target.heatRecycler = null;
    target.banner = null;
    target.login_tv = null;

    // Listeners are removed before the views are dropped, so the views no longer hold references
    // that call back into the fragment.
    searchRlClickView.setOnClickListener(null);
    searchRlClickView = null;
    loginTvClickView.setOnClickListener(null);
    loginTvClickView = null;
    filpperMoreClickView.setOnClickListener(null);
    filpperMoreClickView = null;
    rushMoreClickView.setOnClickListener(null);
    rushMoreClickView = null;
  }
}
