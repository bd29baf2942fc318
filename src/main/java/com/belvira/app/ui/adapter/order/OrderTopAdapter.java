/*
 * Shows the my-orders list with one row per order group. Each row reuses a nested order list and
 * shows the item count and the pay amount. When the pay amount is non-empty and not "0", a bottom
 * bar with cancel and pay buttons appears. Cancel asks for confirmation in a dialog before calling
 * OrderInterface.delete; pay calls OrderInterface.pay directly. Tapping any nested order opens the
 * details of the group's first order.
 */
package com.belvira.app.ui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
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
import com.belvira.app.dialog.DeleteShopCarDailog;
import com.belvira.app.model.order.OrderGroupList;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.order.OrderInfoActivity;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.PiceUtils;

import java.util.List;

//我的订单适配器
public class OrderTopAdapter extends BaseRecyclerAdapter {

    /**
     * Receives cancel and pay actions for a whole group. While null, both buttons do nothing.
     */
    private OrderInterface orderInterface;

    /**
     * Each element of data must be an OrderGroupList; the cast in onBindViewHolder is unchecked.
     */
    public OrderTopAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final OrderGroupList orderGroupList = (OrderGroupList) data.get(position);
        // As in the confirm adapter, the nested adapter survives recycling. It is built and given
        // a layout manager once, then its data is swapped on each bind.
        OrderAdapter orderAdapter = (OrderAdapter) myViewHolder.recyclerview.getAdapter();
        AppLog.e(orderAdapter + "--------------------");
        if (orderAdapter == null) {
            initSwipeRecyclerView(myViewHolder.recyclerview);
            orderAdapter = new OrderAdapter(context, orderGroupList.getOrder_list());
            myViewHolder.recyclerview.setAdapter(orderAdapter);
        }
        orderAdapter.setData(orderGroupList.getOrder_list());
        orderAdapter.notifyDataSetChanged();
        // The listener is replaced on every bind so it captures the current group. The inner
        // position is ignored: whichever order is tapped, the first order's id is opened, which
        // needs a non-empty order list.
        orderAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                OrderInfoActivity.nav(context, orderGroupList.getOrder_list().get(0).getOrder_id());
            }
        });

        myViewHolder.sumTv.setText("共" + orderGroupList.getSum_number() + "件");
        myViewHolder.totalTv.setText(PiceUtils.getPiceStr(context, orderGroupList.getPay_amount()));

        // This is a text compare: null, "" or exactly "0" hides the bar, but "0.00" does not match
        // and shows it.
        if (TextUtils.isEmpty(orderGroupList.getPay_amount()) || orderGroupList.getPay_amount().equals("0")) {
            myViewHolder.bottomLl.setVisibility(View.GONE);
        } else {
            // Visibility is set on both branches because a recycled holder may carry GONE from a
            // zero-amount group.
            myViewHolder.bottomLl.setVisibility(View.VISIBLE);
            myViewHolder.bt1Tv.setVisibility(View.VISIBLE);
            myViewHolder.bt2Tv.setVisibility(View.VISIBLE);

            myViewHolder.bt1Tv.setText("取消订单");
            myViewHolder.bt2Tv.setText("付款");

            myViewHolder.bt1Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel callback is set on the dialog, so delete reaches orderInterface
                    // only through the dialog's delete action, not on a plain tap.
                    DeleteShopCarDailog deleteShopCarDailog = new DeleteShopCarDailog(context);
                    deleteShopCarDailog.setContentStr("确定要取消这个订单吗？");
                    deleteShopCarDailog.show();
                    deleteShopCarDailog.setDeleteInterface(
                            new DeleteShopCarDailog.DeleteInterface() {
                                @Override
                                public void delete() {
                                    if (orderInterface != null) {
                                        orderInterface.delete(orderGroupList);
                                    }
                                }
                            }
                    );
                }
            });

            // Pay has no confirmation step and passes the whole group, not a single order.
            myViewHolder.bt2Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderInterface != null) {
                        orderInterface.pay(orderGroupList);
                    }
                }
            });

        }
    }

    /**
     * 初始化swipeRecyclerView
     */
    protected void initSwipeRecyclerView(RecyclerView recyclerView) {
        // Unlike the confirm adapter, no item decoration is added, so nested orders have no extra
        // spacing.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setOrderInterface(OrderInterface orderInterface) {
        this.orderInterface = orderInterface;
    }

    /**
     * Both callbacks receive the bound row's OrderGroupList as captured at bind time.
     */
    public interface OrderInterface {
        void delete(OrderGroupList orderGroupList);

        void pay(OrderGroupList orderGroupList);
    }

    /**
     * The fields are package-private so the generated OrderTopAdapter$MyViewHolder_ViewBinding can
     * assign them during ButterKnife.bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.sum_tv)
        TextView sumTv;
        @BindView(R.id.total_tv)
        TextView totalTv;
        @BindView(R.id.bt1_tv)
        TextView bt1Tv;
        @BindView(R.id.bt2_tv)
        TextView bt2Tv;
        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
