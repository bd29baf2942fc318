/*
 * Shows the details of one order, whose id arrives in the "order_id" extra set by nav. initView
 * reads the id and builds the goods list around mList. loadData fetches the order, refills mList,
 * notifies the adapter and then fills the text fields through setTextStr. Time and order-number
 * rows are hidden when their value is empty, and tapping a goods row opens that product's page.
 */
package com.belvira.app.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.order.NetOrderInfo;
import com.belvira.app.model.order.OrderInfoModel;
import com.belvira.app.model.shopcar.ShopCarGoodsModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.adapter.order.OrderConfirmGoodsAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.commonity.CommonityInfoNewActivity;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.view_sbar)
    View viewSbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.list_shopcart_tvTypeName)
    TextView listShopcartTvTypeName;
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
    @BindView(R.id.order_type_name_tv)
    TextView orderTypeNameTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.add_time_tv)
    TextView addTimeTv;
    @BindView(R.id.payment_time_tv)
    TextView paymentTimeTv;
    @BindView(R.id.order_number_tv)
    TextView order_number_tv;
    @BindView(R.id.shipping_time_tv)
    TextView shippingTimeTv;
    @BindView(R.id.finnshed_time_tv)
    TextView finnshedTimeTv;
    @BindView(R.id.store_voucher_info_iv)
    ImageView store_voucher_info_iv;

    /**
     * Read from the intent in initView and sent unchanged with the order_info request.
     */
    private String order_id;
    private OrderConfirmGoodsAdapter mAdapter;
    /**
     * Rows of the goods list; the adapter is built on this list, so it is refilled in place rather
     * than replaced.
     */
    private List<ShopCarGoodsModel> mList;
    //订单详情实体类
    private OrderInfoModel mOrderInfoModel;

    /**
     * Any context can start the screen; the id travels under the same "order_id" key that initView
     * reads.
     */
    public static void nav(Context mContext, String order_id) {
        Intent intent = new Intent(mContext, OrderInfoActivity.class);
        intent.putExtra("order_id", order_id);
        mContext.startActivity(intent);
    }


    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        setTitleStr("订单详情");
        ImmersionBar.with(this).keyboardEnable(true).titleBar(viewSbar).init();
        mList = new ArrayList<>();
        initSwipeRecyclerView();
        // The voucher icon is hidden for every order on this screen.
        store_voucher_info_iv.setVisibility(View.GONE);

    }

    /**
     * 设置数据
     */
    private void setTextStr() {
        // Reads only mOrderInfoModel, so it must run after a successful order_info reply has set
        // it.
        orderTypeNameTv.setText(mOrderInfoModel.getState_desc());
        tvName.setText(mOrderInfoModel.getReciver_name());
        // The receiver phone passes through StringUtils.getxxxxPhoneNumber before it is shown.
        tvPhone.setText(StringUtils.getxxxxPhoneNumber(mOrderInfoModel.getReciver_phone()));
        tvAddress.setText(mOrderInfoModel.getReciver_addr());
        listShopcartTvTypeName.setText(mOrderInfoModel.getStore_name());
        storeGoodsTotalTv.setText(PiceUtils.getPiceStr(OrderInfoActivity.this, mOrderInfoModel.getGoods_amount()));
        freightTv.setText(PiceUtils.getPiceStr(OrderInfoActivity.this, mOrderInfoModel.getShipping_fee()));
        totalTv.setText(PiceUtils.getPiceStr(OrderInfoActivity.this, mOrderInfoModel.getOrder_amount()));
        // The voucher amount is shown as a count, so an amount of 2 becomes "- 2个".
        storeVoucherInfoTv.setText("- " + mOrderInfoModel.getVoucher_amount() + "个");
        setTextAndVisibility(addTimeTv, mOrderInfoModel.getAdd_time(), "创建时间：");
        setTextAndVisibility(paymentTimeTv, mOrderInfoModel.getPayment_time(), "支付时间：");
        setTextAndVisibility(shippingTimeTv, mOrderInfoModel.getShipping_time(), "发货时间：");
        setTextAndVisibility(finnshedTimeTv, mOrderInfoModel.getFinnshed_time(), "完成时间：");
        setTextAndVisibility(order_number_tv, mOrderInfoModel.getOrder_sn(), "订单编号：");
    }

    /**
     * 当Str文字为空时，隐藏tv
     */
    private void setTextAndVisibility(TextView tv, String str, String topTitle) {
        // Hides the row for a null or empty value and otherwise prefixes the label, so "A1" with
        // "订单编号：" shows "订单编号：A1". VISIBLE is set again so that a row hidden by an earlier call
        // reappears.
        if (TextUtils.isEmpty(str)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(topTitle + str);
        }

    }

    @Override
    protected void loadData() {
        // Expects initView to have run, since the reply writes into mList and uses mAdapter.
        showCommitDialog();
        RequestAPI.order_info(order_id, new ResultCallback<NetOrderInfo, ResultEntity<NetOrderInfo>>() {
            @Override
            public void reqBackSuccess(NetOrderInfo bean) {
                dismissCommitDialog();
                mOrderInfoModel = bean.getOrder_info();
                // Clearing and then adding keeps the adapter's list reference; getGoods_list must
                // be non-null for addAll.
                mList.clear();

                mList.addAll(mOrderInfoModel.getGoods_list());
                mAdapter.notifyDataSetChanged();

                setTextStr();

            }

            @Override
            public void backFailure(BackError error) {
                // On failure the fields keep their layout defaults and only an error toast is
                // shown.
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }

    protected void initSwipeRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new VeritcalItemDecration(this, 9));
        mAdapter = new OrderConfirmGoodsAdapter(this, mList);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mList, the adapter's list, to open that item's product page
                // by goods id.
                CommonityInfoNewActivity.nav(OrderInfoActivity.this, mList.get(position).getGoods_id());
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_info;
    }

    @OnClick(R.id.chat_tv)
    public void onClick() {
    }
}
