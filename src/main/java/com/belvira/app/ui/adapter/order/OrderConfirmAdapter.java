/*
 * Shows the order-confirm list with one row per store. Each row holds a nested goods list, the
 * store name, the goods total, the freight, the order sum, the chosen voucher and an item count.
 * Tapping the voucher text opens a voucher dialog on that store's voucher list. When the dialog
 * closes, the store's sum is worked out again from goods total + freight − checked voucher price
 * and written back into the StoreCartList, and then OnTotalPriceListener is told. The chosen
 * voucher is read only from the is_check flags on the StoreVoucherInfo objects of that list.
 */
package com.belvira.app.ui.adapter.order;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.dialog.OrderConfirmVoucherDailog;
import com.belvira.app.model.order.StoreCartList;
import com.belvira.app.model.order.StoreVoucherInfo;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.PiceUtils;

import java.util.List;

//确认订单适配器
public class OrderConfirmAdapter extends BaseRecyclerAdapter {

    /**
     * Each item is a StoreCartList, and data must hold only that type because onBindViewHolder
     * casts every element without checking.
     */
    public OrderConfirmAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * May stay null. Both the check before calling it and the setter allow a screen that doesn't
     * listen for price changes.
     */
    private OnTotalPriceListener onTotalPriceListener;			//总价监听器

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_confirm, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final StoreCartList storeCartList = (StoreCartList) data.get(position);
        // A recycled holder keeps its nested adapter, so it is created only on first bind. Later
        // binds just swap its data, and the layout manager and item decoration are added only
        // once. Adding the decoration on every bind would stack spacing.
        OrderConfirmGoodsAdapter orderConfirmGoodsAdapter = (OrderConfirmGoodsAdapter) myViewHolder.recyclerview.getAdapter();
        AppLog.e(orderConfirmGoodsAdapter + "--------------------");
        if (orderConfirmGoodsAdapter == null) {
            initSwipeRecyclerView(myViewHolder.recyclerview);
            // The list given here is the outer store list. The store's own goods list reaches the
            // adapter through setData on the next step, on first bind and on every later bind.
            orderConfirmGoodsAdapter = new OrderConfirmGoodsAdapter(context, data);
            myViewHolder.recyclerview.setAdapter(orderConfirmGoodsAdapter);
        }
        orderConfirmGoodsAdapter.setData(storeCartList.getGoods_list());
        // Full refresh, because a rebind may bring a different store with a different goods count.
        orderConfirmGoodsAdapter.notifyDataSetChanged();

        myViewHolder.listShopcartTvTypeName.setText(storeCartList.getStore_name());
        myViewHolder.storeGoodsTotalTv.setText(PiceUtils.getPiceStr(context, storeCartList.getStore_goods_total()));
        myViewHolder.freightTv.setText(PiceUtils.getPiceStr(context, storeCartList.getFreight()));
        myViewHolder.totalTv.setText(PiceUtils.getPiceStr(context, storeCartList.getSum_pice()));
        StoreVoucherInfo checkStoreVoucherInfo = getCheckStoreVoucherInfo(storeCartList.getStore_voucher_list());
        // Label choice: no checked voucher shows the fixed no-voucher text. Id -100 shows the
        // title alone. Any other voucher shows the title, "——" and the formatted price.
        myViewHolder.storeVoucherInfoTv.setText(checkStoreVoucherInfo == null ? "不使用采虹豆" : checkStoreVoucherInfo.getVoucher_id() == -100 ? checkStoreVoucherInfo.getVoucher_title() :
                checkStoreVoucherInfo.getVoucher_title() + "——" + PiceUtils.getPiceStr(context, checkStoreVoucherInfo.getVoucher_price()));

        myViewHolder.sumTv.setText("共" + storeCartList.getOrder_goods_number() + "件");

        // The listener is set again on every bind and captures this bind's final storeCartList, so
        // a recycled row always acts on the store it currently shows.
        myViewHolder.storeVoucherInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the same list object that getSumPice later scans for
                // is_check flags.
                OrderConfirmVoucherDailog orderConfirmVoucherDailog = new OrderConfirmVoucherDailog(context, storeCartList.getStore_voucher_list());
                orderConfirmVoucherDailog.show();
                // onDismiss runs on any kind of dismissal, so the sum is recomputed and the
                // listener called even if nothing changed.
                orderConfirmVoucherDailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The returned string is ignored; what matters is setSum_pice. Nothing
                        // here rebinds this row, so its totalTv shows the new sum only when the
                        // row is next bound.
                        getSumPice(storeCartList);
                        if (onTotalPriceListener != null) {
                            onTotalPriceListener.onChangePrice();
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取选中的券
     */
    private StoreVoucherInfo getCheckStoreVoucherInfo(List<StoreVoucherInfo> storeVoucherInfoList) {
        // A null list gives null, which both callers treat as no voucher.
        if (storeVoucherInfoList == null) {
            return null;
        }
        // If several vouchers are flagged, the first in list order wins.
        for (StoreVoucherInfo storeVoucherInfo : storeVoucherInfoList) {
            if (storeVoucherInfo.isIs_check()) {
                return storeVoucherInfo;
            }
        }
        return null;
    }

    //获取总价
    private String getSumPice(StoreCartList storeCartList) {
        // Fallback value. If a number fails to parse, the exception is caught and sum_pice becomes
        // this goods total unchanged. With no voucher checked nothing is taken off.
        String totalPriceStr = storeCartList.getStore_goods_total();
        // Example: goods total "100.00", freight "10" and a checked voucher priced "5" give 105.0.
        // A null or non-numeric field throws inside the try and keeps the fallback.
        try {
            double sumPice;
            double goodsTotal = Double.valueOf(storeCartList.getStore_goods_total());
            double freight = Double.valueOf(storeCartList.getFreight());
            StoreVoucherInfo checkStoreVoucherInfo = getCheckStoreVoucherInfo(storeCartList.getStore_voucher_list());
            double voucherPrice = checkStoreVoucherInfo == null ? 0 : Double.valueOf(checkStoreVoucherInfo.getVoucher_price());
            // There is no clamp, so a voucher larger than goods plus freight gives a negative sum.
            sumPice = goodsTotal + freight - voucherPrice;

            // Concatenating a double gives text like "105.0"; formatting for display is left to
            // PiceUtils at bind time.
            totalPriceStr = "" + sumPice;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The write happens in finally, so sum_pice is always set: to the new value, or to the
            // goods total when parsing failed.
            storeCartList.setSum_pice(totalPriceStr);
        }
        return totalPriceStr;
    }

    /**
     * 初始化swipeRecyclerView
     */
    protected void initSwipeRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Runs only on first bind, together with the layout manager, so each nested list gets
        // exactly one decoration.
        recyclerView.addItemDecoration(new VeritcalItemDecration(context, 9));//ItemDecration
    }

    public void setOnTotalPriceListener(OnTotalPriceListener onTotalPriceListener) {
        this.onTotalPriceListener = onTotalPriceListener;
    }

    //定义总价接口
    public interface OnTotalPriceListener {
        /**
         * Called after the dismissed dialog's store has had its sum_pice rewritten, so a listener
         * can read the new totals.
         */
        void onChangePrice();
    }

    /**
     * The fields are package-private so the generated OrderConfirmAdapter$MyViewHolder_ViewBinding
     * can assign them during ButterKnife.bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_shopcart_tvTypeName)
        TextView listShopcartTvTypeName;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.store_goods_total_tv)
        TextView storeGoodsTotalTv;
        @BindView(R.id.store_voucher_info_tv)
        TextView storeVoucherInfoTv;
        @BindView(R.id.freight_tv)
        TextView freightTv;
        @BindView(R.id.sum_tv)
        TextView sumTv;
        @BindView(R.id.total_tv)
        TextView totalTv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
