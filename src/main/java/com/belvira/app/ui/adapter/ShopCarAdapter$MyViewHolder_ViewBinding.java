/*
 * Connects a ShopCarAdapter.MyViewHolder to its checkbox, type-name label and nested
 * SwipeRecyclerView inside a row view, and nulls those fields on unbind. findRequiredViewAsType
 * makes a missing id or a different view class fail at construction. unbind may run once, because
 * target is cleared first and a repeat call throws IllegalStateException.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShopCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.MyViewHolder target;

  @UiThread
  public ShopCarAdapter$MyViewHolder_ViewBinding(ShopCarAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.listShopcartCheckBox = Utils.findRequiredViewAsType(source, R.id.list_shopcart_checkBox, "field 'listShopcartCheckBox'", CheckBox.class);
    target.listShopcartTvTypeName = Utils.findRequiredViewAsType(source, R.id.list_shopcart_tvTypeName, "field 'listShopcartTvTypeName'", TextView.class);
    // ShopCarAdapter tests this nested list for an adapter to decide whether a holder still needs
    // its first-time setup.
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeMenuRecyclerView, "field 'swipeMenuRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listShopcartCheckBox = null;
    target.listShopcartTvTypeName = null;
    target.swipeMenuRecyclerView = null;
  }
}
