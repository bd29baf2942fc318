/*
 * Connects OrderInfoActivity's annotated view fields and its chat_tv click handler to the views in
 * a layout, and undoes both in unbind. The constructor looks each id up in the source view and
 * assigns the view to the target's field. unbind nulls those fields, detaches the click listener
 * and then hands over to the base binding. After unbind the binding is spent, and a second call
 * throws.
 */
package com.belvira.app.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class OrderInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View viewChatTv;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Without a given root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing, naming the quoted field
    // in the message, and the AsType variants also check the view's class.
    target.viewSbar = Utils.findRequiredView(source, R.id.view_sbar, "field 'viewSbar'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.listShopcartTvTypeName = Utils.findRequiredViewAsType(source, R.id.list_shopcart_tvTypeName, "field 'listShopcartTvTypeName'", TextView.class);
    target.storeGoodsTotalTv = Utils.findRequiredViewAsType(source, R.id.store_goods_total_tv, "field 'storeGoodsTotalTv'", TextView.class);
    target.storeVoucherInfoTv = Utils.findRequiredViewAsType(source, R.id.store_voucher_info_tv, "field 'storeVoucherInfoTv'", TextView.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sumTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.orderTypeNameTv = Utils.findRequiredViewAsType(source, R.id.order_type_name_tv, "field 'orderTypeNameTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.addTimeTv = Utils.findRequiredViewAsType(source, R.id.add_time_tv, "field 'addTimeTv'", TextView.class);
    target.paymentTimeTv = Utils.findRequiredViewAsType(source, R.id.payment_time_tv, "field 'paymentTimeTv'", TextView.class);
    target.order_number_tv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'order_number_tv'", TextView.class);
    target.shippingTimeTv = Utils.findRequiredViewAsType(source, R.id.shipping_time_tv, "field 'shippingTimeTv'", TextView.class);
    target.finnshedTimeTv = Utils.findRequiredViewAsType(source, R.id.finnshed_time_tv, "field 'finnshedTimeTv'", TextView.class);
    target.store_voucher_info_iv = Utils.findRequiredViewAsType(source, R.id.store_voucher_info_iv, "field 'store_voucher_info_iv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.chat_tv, "method 'onClick'");
    viewChatTv = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind fails here instead of
    // touching fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSbar = null;
    target.recyclerview = null;
    target.listShopcartTvTypeName = null;
    target.storeGoodsTotalTv = null;
    target.storeVoucherInfoTv = null;
    target.freightTv = null;
    target.sumTv = null;
    target.totalTv = null;
    target.orderTypeNameTv = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.addTimeTv = null;
    target.paymentTimeTv = null;
    target.order_number_tv = null;
    target.shippingTimeTv = null;
    target.finnshedTimeTv = null;
    target.store_voucher_info_iv = null;

    // The listener holds target, so it is detached before the reference to the view is dropped.
    viewChatTv.setOnClickListener(null);
    viewChatTv = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
