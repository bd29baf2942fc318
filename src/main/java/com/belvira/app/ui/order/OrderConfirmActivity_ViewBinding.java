/*
 * Connects OrderConfirmActivity's bound fields and its onClick handler to views found under a root
 * view. The constructor looks each required id up and casts it to the field's type, then wires
 * three clickable views to target.onClick through debouncing listeners. unbind reverses this by
 * nulling the fields, removing the listeners, and then unbinding the base class, and it may run
 * only once.
 */
package com.belvira.app.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class OrderConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrderConfirmActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View selectAddressLlView;

  private View submitBtView;

  private View payTypeLlView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.goodsNumberTv = Utils.findRequiredViewAsType(source, R.id.goods_number_tv, "field 'goodsNumberTv'", TextView.class);
    target.shopcarTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.shopcar_tvTotalPrice, "field 'shopcarTvTotalPrice'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.pay_type_tv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'pay_type_tv'", TextView.class);
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_address_ll, "method 'onClick'");
    selectAddressLlView = view;
    // The debouncing listener drops rapid repeat clicks, then forwards to target.onClick, which
    // tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onClick'");
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_ll, "method 'onClick'");
    payTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.goodsNumberTv = null;
    target.shopcarTvTotalPrice = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.no_tv = null;
    target.pay_type_tv = null;
    target.address_ll = null;

    selectAddressLlView.setOnClickListener(null);
    selectAddressLlView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
    payTypeLlView.setOnClickListener(null);
    payTypeLlView = null;

    super.unbind();
  }
}
