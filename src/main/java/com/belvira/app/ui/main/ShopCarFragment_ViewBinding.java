/*
 * Binds ShopCarFragment's view fields from the inflated layout and routes clicks on five of those
 * views to its onClick method, while unbind reverses both. The constructor looks up each id under
 * source, failing if a required view is missing or of the wrong type. It keeps a reference to
 * every clickable view so that unbind can remove its listener later. Clicks go through a
 * debouncing listener, so rapid repeat taps are dropped.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second unbind throws.
   */
  private ShopCarFragment target;

  /**
   * Kept only so unbind can detach the listener. The fragment's own field is cleared separately.
   */
  private View backIvView;

  private View titleRightTvView;

  private View btnAccountView;

  private View cbAllView;

  private View deleteBtView;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    // The description names both the field and the method, so the error for a missing view says
    // what needs it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Every clickable view forwards to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onClick'");
    target.titleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shopcar_btnAccount, "field 'btnAccount' and method 'onClick'");
    target.btnAccount = Utils.castView(view, R.id.shopcar_btnAccount, "field 'btnAccount'", Button.class);
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.shopcar_tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopcar_cbAll, "field 'cbAll' and method 'onClick'");
    target.cbAll = Utils.castView(view, R.id.shopcar_cbAll, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.payRl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'payRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_bt, "field 'deleteBt' and method 'onClick'");
    target.deleteBt = Utils.castView(view, R.id.delete_bt, "field 'deleteBt'", Button.class);
    deleteBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // Guards against a double unbind: target is set to null next, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so it no longer holds the destroyed view hierarchy.
    target.titleLl = null;
    target.backIv = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.recyclerview = null;
    target.btnAccount = null;
    target.tvTotalPrice = null;
    target.cbAll = null;
    target.payRl = null;
    target.deleteBt = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Removes each listener, which holds the fragment, before dropping the view reference.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    deleteBtView.setOnClickListener(null);
    deleteBtView = null;
  }
}
