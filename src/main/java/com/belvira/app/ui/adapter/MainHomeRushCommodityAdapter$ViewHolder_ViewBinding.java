/*
 * Binds a flash-sale item's image and two price texts onto
 * MainHomeRushCommodityAdapter.ViewHolder. unbind nulls those three fields so the holder stops
 * holding the views.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class MainHomeRushCommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainHomeRushCommodityAdapter.ViewHolder target;

  @UiThread
  public MainHomeRushCommodityAdapter$ViewHolder_ViewBinding(
      MainHomeRushCommodityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when an id is absent from source or when its view has another type.
    target.commodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'commodityIv'", ImageView.class);
    target.rushPiceTv = Utils.findRequiredViewAsType(source, R.id.rush_pice_tv, "field 'rushPiceTv'", TextView.class);
    target.piceTv = Utils.findRequiredViewAsType(source, R.id.pice_tv, "field 'piceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeRushCommodityAdapter.ViewHolder target = this.target;
    // Fails on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityIv = null;
    target.rushPiceTv = null;
    target.piceTv = null;
  }
}
