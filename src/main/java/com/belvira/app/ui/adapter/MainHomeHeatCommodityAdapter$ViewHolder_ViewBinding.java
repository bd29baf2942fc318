/*
 * Binds a hot-item card's image, name, two price texts and price container onto
 * MainHomeHeatCommodityAdapter.ViewHolder. The constructor fills all five fields from source by
 * id. unbind nulls them and rejects a second call.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class MainHomeHeatCommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainHomeHeatCommodityAdapter.ViewHolder target;

  @UiThread
  public MainHomeHeatCommodityAdapter$ViewHolder_ViewBinding(
      MainHomeHeatCommodityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.commodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'commodityIv'", ImageView.class);
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
    // Each quoted name is used only in the error thrown when the id is missing or the view has
    // another type.
    target.commodityPiceTv = Utils.findRequiredViewAsType(source, R.id.commodity_pice_tv, "field 'commodityPiceTv'", TextView.class);
    target.piceTv = Utils.findRequiredViewAsType(source, R.id.pice_tv, "field 'piceTv'", TextView.class);
    target.piceRl = Utils.findRequiredViewAsType(source, R.id.pice_rl, "field 'piceRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeHeatCommodityAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityIv = null;
    target.commodityNameTv = null;
    target.commodityPiceTv = null;
    target.piceTv = null;
    target.piceRl = null;
  }
}
