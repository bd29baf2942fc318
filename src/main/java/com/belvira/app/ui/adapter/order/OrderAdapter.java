/*
 * Shows the user's orders from OrderList items, each with a nested goods list, a store name, a
 * status, a count, a total and up to two action buttons. onBindViewHolder reuses the nested
 * adapter kept on the holder's RecyclerView and refreshes it with this order's goods. setButton
 * picks the buttons from order_state and wires them to the logistics screen or to a
 * receive-confirmation dialog. On confirm, order_receive calls the API; on success it removes the
 * order from data and broadcasts a refresh code over RxBus.
 */
package com.belvira.app.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.dialog.OrderReceiveDailog;
import com.belvira.app.model.order.OrderList;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.order.LogisticsActivity;
import com.belvira.app.ui.order.OrderInfoActivity;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;

import gorden.rxbus2.RxBus;

import java.util.List;

/**
 * 我的订单
 */
public class OrderAdapter extends BaseRecyclerAdapter {

  public OrderAdapter(Context context, List data) {
    super(context, data);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //绑定视图
    View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    final MyViewHolder myHolder = (MyViewHolder) holder;

    // Every item in data must be an OrderList, or this cast throws.
    final OrderList orderList = (OrderList) data.get(position);   //根据位置得到对应的订单实体

    // A recycled holder's nested RecyclerView keeps its adapter, so null means this holder is
    // being bound for the first time.
    OrderConfirmGoodsAdapter goodsAdapter = (OrderConfirmGoodsAdapter) myHolder.recyclerview.getAdapter();
      AppLog.e(goodsAdapter+"--------------------");
    if (goodsAdapter == null) {
      // The layout manager and the item decoration are added only on the first bind; adding the
      // decoration on every bind would stack the spacing.
      initSwipeRecyclerView(myHolder.recyclerview);
      goodsAdapter = new OrderConfirmGoodsAdapter(context,
              orderList.getExtend_order_goods());
      myHolder.recyclerview.setAdapter(goodsAdapter);
    }

      // A reused goods adapter still holds the previous order's goods, so the list is replaced and
      // refreshed on every bind.
      goodsAdapter.setData(orderList.getExtend_order_goods());
      goodsAdapter.notifyDataSetChanged();

      // The listener is replaced on each bind so it captures this row's orderList. The click's own
      // position is ignored, and any goods item opens the same order.
      goodsAdapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(int position) {
        OrderInfoActivity.nav(context, orderList.getOrder_id());
      }
    });

    myHolder.listShopcartTvTypeName.setText(orderList.getStore_name());   //店铺名字
    myHolder.orderTypeNameTv.setText(orderList.getState_desc());  //订单状态
    myHolder.sumTv.setText("共" + orderList.getSum_number() + "件");  //数量
    // For state 10 the total shows goods_amount; for every other state it shows order_amount.
    myHolder.totalTv.setText(PiceUtils.getPiceStr(context,
            orderList.getOrder_state() == 10 ? orderList.getGoods_amount() : orderList.getOrder_amount())); //金额

    setButton(orderList, myHolder);
  }

  protected void initSwipeRecyclerView(RecyclerView mSwipeRecyclerView) {
    //初始化mSwipeRecyclerView
    mSwipeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    //添加ItemDecoration
    mSwipeRecyclerView.addItemDecoration(new VeritcalItemDecration(context, 9));
  }

  /**
   * order_state picks the buttons: 30 shows both, 40 shows only bt2 with a comment label, and any
   * other state hides the bar. Visibility is set in every branch, so recycled rows do not keep old
   * buttons.
   */
  private void setButton(final OrderList orderEntity, final MyViewHolder holder) {
    if (orderEntity.getOrder_state() == 10) {    //待付款
        holder.bottom_ll.setVisibility(View.GONE);
    } else if (orderEntity.getOrder_state() == 20 || orderEntity.getOrder_state() == 50) {    //待发货，已完成
        holder.bottom_ll.setVisibility(View.GONE);
    } else if (orderEntity.getOrder_state() == 30) {    //已发货
        holder.bottom_ll.setVisibility(View.VISIBLE);
        holder.bt1Tv.setVisibility(View.VISIBLE);
        holder.bt2Tv.setVisibility(View.VISIBLE);

        holder.bt1Tv.setText("查看物流");
        holder.bt2Tv.setText("确认收货");
    } else if (orderEntity.getOrder_state() == 40) {  //已收货
        holder.bottom_ll.setVisibility(View.VISIBLE);
        holder.bt1Tv.setVisibility(View.GONE);
        holder.bt2Tv.setVisibility(View.VISIBLE);
        holder.bt2Tv.setText("评论");
    } else {
        holder.bottom_ll.setVisibility(View.GONE);
        holder.bt1Tv.setVisibility(View.GONE);
        holder.bt2Tv.setVisibility(View.GONE);
    }

    // The listeners are set on every bind. bt1 acts only in state 30, where it opens the logistics
    // screen; other states do nothing on click.
    holder.bt1Tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (orderEntity.getOrder_state() == 10 || orderEntity.getOrder_state() == 20
          || orderEntity.getOrder_state() == 50) {

        } else if (orderEntity.getOrder_state() == 30) {
            LogisticsActivity.nav(context, orderEntity.getOrder_id());
        }
      }
    });

    // bt2 acts only in state 30, where it opens a confirmation dialog; in state 40 no branch
    // matches, so a click does nothing.
    holder.bt2Tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (orderEntity.getOrder_state() == 10 || orderEntity.getOrder_state() == 20
          || orderEntity.getOrder_state() == 50) {

        } else if (orderEntity.getOrder_state() == 30) {
          final OrderReceiveDailog dailog = new OrderReceiveDailog(context);
          dailog.show();
          // The callback is registered after show(), and only confirming it sends the receive
          // request.
          dailog.setInterface(new OrderReceiveDailog.Interface() {
            @Override
            public void confirmReceive() {
              order_receive(orderEntity);
            }
          });
        }
      }
    });
  }

  /**
   * context must be a BaseActivity, because the progress dialog and the toast are reached through
   * that cast.
   */
  private void order_receive(final OrderList orderEntity) {
    ((BaseActivity)context).showCommitDialog();
    RequestAPI.order_receive(orderEntity.getOrder_id(), new ResultCallback<Object, ResultEntity<Object>>() {
      @Override
      public void reqBackSuccess(Object result) {
        ((BaseActivity)context).dismissCommitDialog();
        // The order is removed by object, not by position, so the row position the user tapped
        // does not matter. The whole list then redraws, and other RxBus listeners are told to
        // reload their order lists.
        data.remove(orderEntity);
        notifyDataSetChanged();
        RxBus.get().send(RxBusCode.REFRESH_ORDER_LIST);   //发送更新
      }

      // On failure the dialog closes and the server's error text is shown; the list stays
      // unchanged.
      @Override
      public void backFailure(BackError error) {
        ((BaseActivity)context).dismissCommitDialog();
        ((BaseActivity)context).showToast(error.getError());
      }
    });

  }


  /**
   * As a static class, the holder keeps no reference to the adapter; ButterKnife fills its fields
   * in the constructor.
   */
  static class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.list_shopcart_tvTypeName)
    TextView listShopcartTvTypeName;
    @BindView(R.id.order_type_name_tv)
    TextView orderTypeNameTv;
    @BindView(R.id.sum_tv)
    TextView sumTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.bt1_tv)
    TextView bt1Tv;
    @BindView(R.id.bt2_tv)
    TextView bt2Tv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;


    MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
