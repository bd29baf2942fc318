/*
 * Connects a CommonityInfoDailog to its inflated layout. The constructor looks up eight required
 * views by id and stores each in the dialog's package-visible fields. It then routes clicks on the
 * close, cart and pay views to the dialog's single onClick. unbind clears the fields and listeners
 * and refuses to run a second time.
 */
package com.belvira.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.ShopCommonityNumberView;

public class CommonityInfoDailog_ViewBinding implements Unbinder {
  private CommonityInfoDailog target;

  private View closeIvView;
  private View shopCarTvView;
  private View payTvView;

  @UiThread
  public CommonityInfoDailog_ViewBinding(CommonityInfoDailog target) {
    // With no explicit root, views are searched under the dialog window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonityInfoDailog_ViewBinding(final CommonityInfoDailog target, View source) {
    this.target = target;

    View view;
    // The description string only labels the exception thrown when the id is missing or the view
    // has another type; a layout lacking any of these ids fails here.
    target.specsRecycler = Utils.findRequiredViewAsType(source, R.id.specs_recycler, "field 'specsRecycler'", RecyclerView.class);
    // Typed as the app's own ShopCommonityNumberView, so the layout must use that class at this
    // id.
    target.shopCommonityNumberView = Utils.findRequiredViewAsType(source, R.id.shop_commonity_number_view, "field 'shopCommonityNumberView'", ShopCommonityNumberView.class);
    target.commodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'commodityIv'", ImageView.class);
    target.piceTv = Utils.findRequiredViewAsType(source, R.id.pice_tv, "field 'piceTv'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    target.specsLl = Utils.findRequiredViewAsType(source, R.id.specs_ll, "field 'specsLl'", LinearLayout.class);
    target.select_show_ll = Utils.findRequiredViewAsType(source, R.id.select_show_ll, "field 'select_show_ll'", LinearLayout.class);
    target.loding_ll = Utils.findRequiredViewAsType(source, R.id.loding_ll, "field 'loding_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread resets it, so a quick
    // double tap on pay or cart does not report the quantity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_car_tv, "method 'onClick'");
    shopCarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    payTvView = view;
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
    CommonityInfoDailog target = this.target;
    // Clearing target before anything else makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eight fields the constructor filled.
    target.specsRecycler = null;
    target.shopCommonityNumberView = null;
    target.commodityIv = null;
    target.piceTv = null;
    target.selectTv = null;
    target.specsLl = null;
    target.select_show_ll = null;
    target.loding_ll = null;

    // Each listener is removed before its view reference is dropped, so the views stop pointing
    // back at the dialog.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    shopCarTvView.setOnClickListener(null);
    shopCarTvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
  }
}
