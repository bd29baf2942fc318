/*
 * Shows an order-confirmation screen: it asks the server to confirm the cart ids passed in through
 * nav, lists the returned store carts, computes per-store and overall totals, and submits the
 * order. orderConFirm loads the cart into mStoreCart, and again whenever an address arrives
 * through the SELECT_ADDDRESS_ORDER bus event; setContentText then fills the list, counts, totals
 * and address block from it. Submitting needs a loaded cart, an address and a payment type picked
 * in OrderPayDailog; buy_step2 posts the order and opens a pay dialog. Dismissing that dialog, or
 * a PAY_SUCCESS or PAY_FAIL event, finishes the screen. Bus registration in initView is paired
 * with unregistering in onDestroy.
 */
package com.belvira.app.ui.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.OrderPayDailog;
import com.belvira.app.model.my.AddressInfo;
import com.belvira.app.model.order.NetPayModel;
import com.belvira.app.model.order.NetSubmitOrderModel;
import com.belvira.app.model.order.PayType;
import com.belvira.app.model.order.RequsetOrderConfirm;
import com.belvira.app.model.order.StoreCart;
import com.belvira.app.model.order.StoreCartList;
import com.belvira.app.model.order.StoreVoucherInfo;
import com.belvira.app.model.shopcar.ShopCarGoodsModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.ShopCarNumberServer;
import com.belvira.app.ui.adapter.order.OrderConfirmAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.my.AddressManageActivity;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;
import com.belvira.app.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:确认订单
 */

public class OrderConfirmActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.goods_number_tv)
    TextView goodsNumberTv;
    @BindView(R.id.shopcar_tvTotalPrice)
    TextView shopcarTvTotalPrice;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.no_tv)
    TextView no_tv;
    @BindView(R.id.pay_type_tv)
    TextView pay_type_tv;
    @BindView(R.id.address_ll)
    LinearLayout address_ll;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List mList;
    private OrderConfirmAdapter mAdapter;
    /**
     * Null until the first confirm response arrives; onClick treats null as not loaded and reloads
     * instead of acting.
     */
    private StoreCart mStoreCart;
    private RequsetOrderConfirm mRequsetOrderConfirm;
    /**
     * Read from the intent with default 1 and sent only with buy_step2; the confirm request takes
     * its flag from mRequsetOrderConfirm instead.
     */
    private int ifcart;

    /**
     * Null until the pay-type dialog reports a choice, and submit is refused while it is null.
     */
    private PayType mPayType;


    /**
     * The request object travels as a Serializable extra, and both extra keys must match the ones
     * read back in initView.
     */
    public static void nav(Context context, RequsetOrderConfirm mRequsetOrderConfirm, int ifcart) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("requsetOrderConfirm", mRequsetOrderConfirm);
        intent.putExtra("ifcart", ifcart);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initView() {
        // Registered before any request starts, so an address or payment event can reach this
        // screen while it is open.
        RxBus.get().register(this);
        mRequsetOrderConfirm = (RequsetOrderConfirm) getIntent().getSerializableExtra("requsetOrderConfirm");
        ifcart = getIntent().getIntExtra("ifcart", 1);
        setTitleStr("确认订单");
        ImmersionBar.with(this).keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        // Creates mList and mAdapter, which setContentText and the price listener use once a
        // confirm response arrives.
        initSwipeRecyclerView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, missing either storage-write or phone-state permission triggers
            // one runtime request for the whole listed batch, with request code 123.
            if ((!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) || (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE))) {
                ActivityCompat.requestPermissions(OrderConfirmActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
            }
        }
    }

    /**
     * Appends a placeholder voucher that is already checked, with id -100 and price "0", and
     * creates the list if the server sent none. Because getCheckStoreVoucherInfo returns the first
     * checked entry, a store with no checked server voucher takes 0 off its total, and buy_step2
     * leaves out any entry whose id is -100.
     */
    private void setNoVoucher(StoreCartList storeCartList) {
        List<StoreVoucherInfo> store_voucher_list = storeCartList.getStore_voucher_list();
        if (store_voucher_list == null) {
            store_voucher_list = new ArrayList();
            storeCartList.setStore_voucher_list(store_voucher_list);
        }
        StoreVoucherInfo storeVoucherInfo = new StoreVoucherInfo();
        storeVoucherInfo.setIs_check(true);
        storeVoucherInfo.setVoucher_id(-100L);
        storeVoucherInfo.setVoucher_price("0");
        storeVoucherInfo.setVoucher_title("请选择");
        store_voucher_list.add(storeVoucherInfo);
    }

    protected void initSwipeRecyclerView() {
        mList = new ArrayList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new VeritcalItemDecration(this, 9));

        mAdapter = new OrderConfirmAdapter(this, mList);
        recyclerview.setAdapter(mAdapter);
        // Recomputes every store sum and the grand total, then refreshes the whole list so each
        // store row shows its new sum; it reads mStoreCart, so it only works after a cart has
        // loaded.
        mAdapter.setOnTotalPriceListener(new OrderConfirmAdapter.OnTotalPriceListener() {

            @Override
            public void onChangePrice() {
                setSumPice();
                shopcarTvTotalPrice.setText(PiceUtils.getPiceStr(OrderConfirmActivity.this, mStoreCart.getSum_pice()));
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void loadData() {
        // The first confirm request sends an empty address id.
        orderConFirm(null);
    }


    /**
     * For each store it adds the placeholder voucher and sums goods_num into the store count, e.g.
     * goods of 2 and 3 give 5. The grand count is the sum over all stores. Totals are set by
     * setSumPice before the list is refreshed, so the rows show current sums.
     */
    private void setContentText() {
        mList.clear();
        int count = 0;
        for (StoreCartList item : mStoreCart.getStore_cart_list()) {
            setNoVoucher(item);
            int goodsNumber = 0;
            for (ShopCarGoodsModel goodsItem : item.getGoods_list()) {
                goodsNumber += goodsItem.getGoods_num();
            }
            item.setOrder_goods_number(goodsNumber);
            count += goodsNumber;
        }
        mStoreCart.setOrder_goods_number(count);
        setSumPice();
        mList.addAll(mStoreCart.getStore_cart_list());
        mAdapter.notifyDataSetChanged();
        goodsNumberTv.setText("共" + mStoreCart.getOrder_goods_number() + "件");
        shopcarTvTotalPrice.setText(PiceUtils.getPiceStr(OrderConfirmActivity.this, mStoreCart.getSum_pice()));

//        设置地址信息
        setAddressText();
    }

    /**
     * A null address hides the address block and shows no_tv instead; otherwise name, masked
     * phone, and area plus street are shown.
     */
    private void setAddressText() {
        AddressInfo address_info = mStoreCart.getAddress_info();
        if (address_info == null) {
            address_ll.setVisibility(View.GONE);
            no_tv.setVisibility(View.VISIBLE);
        } else {
            address_ll.setVisibility(View.VISIBLE);
            no_tv.setVisibility(View.GONE);
            tv_name.setText(address_info.getTrue_name());
            tv_phone.setText(StringUtils.getxxxxPhoneNumber(address_info.getMob_phone()));
            tv_address.setText(address_info.getArea_info() + "  " + address_info.getAddress());
        }
    }


    /**
     * Sums the store totals from getSumPice as doubles held in strings, e.g. stores "105.0" and
     * "50.0" give "155.0". If any value fails to parse, the grand total falls back to the server's
     * order_amount. The finally block writes sum_prices on both paths, overwriting the value set
     * inside the try.
     */
    private void setSumPice() {
        String sum_prices = "0";
        try {
            for (StoreCartList storeCartList : mStoreCart.getStore_cart_list()) {
                String sumPice = getSumPice(storeCartList);
                storeCartList.setSum_pice(sumPice);

                sum_prices = "" + (Double.valueOf(sum_prices) + Double.valueOf(sumPice));
            }
            mStoreCart.setSum_pice(sum_prices);
        } catch (Exception e) {
            sum_prices = mStoreCart.getOrder_amount();
            e.printStackTrace();
        } finally {
            mStoreCart.setSum_pice(sum_prices);
        }
    }

    /**
     * Returns the first checked entry, or null when the list is null or nothing is checked.
     */
    private StoreVoucherInfo getCheckStoreVoucherInfo(List<StoreVoucherInfo> store_voucher_list) {
        if (store_voucher_list == null) {
            return null;
        }
        for (StoreVoucherInfo item : store_voucher_list) {
            if (item.isIs_check()) {
                return item;
            }
        }
        return null;
    }


    /**
     * Store total = goods total + freight − checked voucher price, e.g. "100.00" + "10" − "5"
     * gives "105.0"; with no voucher checked nothing is taken off. If a value fails to parse, the
     * goods total is returned unchanged, because the return in finally discards the exception.
     */
    private String getSumPice(StoreCartList storeCartList) {
        String sum_price = storeCartList.getStore_goods_total();
        try {
            StoreVoucherInfo checkStoreVoucherInfo = getCheckStoreVoucherInfo(storeCartList.getStore_voucher_list());
            sum_price = "" + (Double.valueOf(storeCartList.getStore_goods_total()) + Double.valueOf(storeCartList.getFreight())
                    - (checkStoreVoucherInfo == null ? 0 : Double.valueOf(checkStoreVoucherInfo.getVoucher_price())));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return sum_price;
        }
    }

    /**
     * Bound to three views by the binding class below and switches on the clicked view's id.
     */
    @Override
    @OnClick({R.id.select_address_ll, R.id.submit_bt, R.id.pay_type_ll})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pay_type_ll:
//                支付方式
                OrderPayDailog orderPayDailog = new OrderPayDailog(this, false, "", mPayType);
                orderPayDailog.show();
                orderPayDailog.setInterface(new OrderPayDailog.Interface() {
                    @Override
                    public void predeposit(String paypwd) {

                    }

                    @Override
                    public void getPayType(PayType payType) {
                        mPayType = payType;
                        pay_type_tv.setText(payType.getPayment_name());
                    }
                });
                break;
            case R.id.select_address_ll:
                if (mStoreCart == null) {
                    loadData();
                    return;
                }
                // The chosen address does not come back here directly; it arrives through the
                // SELECT_ADDDRESS_ORDER event and triggers a new confirm request.
                AddressManageActivity.nav(this, mStoreCart.getAddress_info());
                break;
            case R.id.submit_bt:
//                提交订单
                if (mStoreCart == null) {
                    loadData();
                    return;
                }
                if (mStoreCart.getAddress_info() == null) {
                    showToast("请选择收货地址!");
                    return;
                }
                if (mPayType == null) {
                    showToast("请选择支付方式!");
                    return;
                }
                // address_api must be present as well, because buy_step2 reads the two offpay
                // hashes from it.
                if (mStoreCart.getAddress_api() == null) {
                    showToast("请选择收货地址!");
                    return;
                }
                buy_step2();
            default:
                break;
        }
    }

    /**
     * 订单确认
     *
     * @param addressInfo
     */
    private void orderConFirm(AddressInfo addressInfo) {
        showCommitDialog();
        // The address id is sent as a string, or empty when none is given. On success mStoreCart
        // is replaced as a whole, so voucher checks and placeholders from the previous response
        // are discarded and rebuilt by setContentText.
        RequestAPI.order_confirm(mRequsetOrderConfirm.getCart_id(), mRequsetOrderConfirm.getIfcart(), addressInfo != null ? ("" + addressInfo.getAddress_id()) : "", new ResultCallback<StoreCart, ResultEntity<StoreCart>>() {

            @Override
            public void reqBackSuccess(StoreCart entity) {
                dismissCommitDialog();
                mStoreCart = entity;
                setContentText();
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * 订单提交
     */
    private void buy_step2() {
        // Builds "cartId|num," for every goods item across stores, e.g. cart 12 with qty 2 and
        // cart 15 with qty 1 give "12|2,15|1,", keeping the trailing comma. The voucher string
        // gets "templateId|storeId|price," for each store whose checked voucher is not the -100
        // placeholder, and stays empty if none is.
        String cart_id = "";
        String buy_step2_voucher = "";
        for (int i = 0; i < mStoreCart.getStore_cart_list().size(); i++) {
            StoreCartList storeCartList = mStoreCart.getStore_cart_list().get(i);
            for (ShopCarGoodsModel item : storeCartList.getGoods_list()) {
                cart_id += item.getCart_id() + "|" + item.getGoods_num() + ",";
            }
            StoreVoucherInfo checkStoreVoucherInfo = getCheckStoreVoucherInfo(storeCartList.getStore_voucher_list());
            if (checkStoreVoucherInfo != null && checkStoreVoucherInfo.getVoucher_id() != -100L) {
                buy_step2_voucher += checkStoreVoucherInfo.getVoucher_t_id() + "|" + checkStoreVoucherInfo.getVoucher_store_id() + "|" + checkStoreVoucherInfo.getVoucher_price() + ",";
            }
        }
        AppLog.e(cart_id);
        AppLog.e(buy_step2_voucher);
        showCommitDialog();
        // address_info, address_api and mPayType are known to be non-null here because onClick
        // checked them before calling.
        RequestAPI.buy_step2(cart_id, mStoreCart.getAddress_info().getAddress_id() + "", mPayType.getPayment_code(), buy_step2_voucher, mStoreCart.getVat_hash(), mStoreCart.getAddress_api().getOffpay_hash(), mStoreCart.getAddress_api().getOffpay_hash_batch(), ifcart, new ResultCallback<NetSubmitOrderModel, ResultEntity<NetSubmitOrderModel>>() {

            @Override
            public void reqBackSuccess(NetSubmitOrderModel submitOrder) {
                // On success it refreshes the cart count, opens the dialog in pay mode with the
                // order amount and pay_string, and broadcasts REFRESH_SHOP_CAR. Any later
                // dismissal of that dialog finishes this screen.
                ShopCarNumberServer.getShopCarNuber();
                dismissCommitDialog();
                OrderPayDailog orderPayDailog = new OrderPayDailog(OrderConfirmActivity.this, true, submitOrder.getOrder_amount(), mPayType);
                orderPayDailog.show();
                NetPayModel netPayModel = new NetPayModel();
                netPayModel.setPay_string(submitOrder.getPay_string());
                orderPayDailog.setmNetPayModel(netPayModel);
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR);
                orderPayDailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        OrderConfirmActivity.this.finish();
                    }
                });
                orderPayDailog.setInterface(new OrderPayDailog.Interface() {
                    @Override
                    public void predeposit(String paypwd) {
                        // The predeposit callback pays with the order's pay_sn, the "predeposit"
                        // pay id and the entered password.
                        pay_requests(orderPayDailog, submitOrder.getPay_sn(), "predeposit", paypwd);

                    }

                    @Override
                    public void getPayType(PayType payType) {

                    }
                });
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * 零钱 | 微信
     *
     * @param pay_sn
     * @param paypwd
     */
    private void pay_requests(Dialog dialog, String pay_sn, String pay_id, String paypwd) {

        // On success the passed dialog is dismissed; for the dialog opened in buy_step2 this runs
        // its dismiss listener and closes the screen.
        showCommitDialog();
        RequestAPI.pay_requests(pay_sn, pay_id, paypwd, new ResultCallback<NetPayModel, ResultEntity<NetPayModel>>() {

            @Override
            public void reqBackSuccess(NetPayModel entity) {
                dismissCommitDialog();
                dialog.dismiss();
                showToast("零钱支付!");
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    @Subscribe(code = RxBusCode.SELECT_ADDDRESS_ORDER, threadMode = ThreadMode.MAIN)
    public void select_adddress_order(AddressInfo addressInfo) {
        orderConFirm(addressInfo);
    }


    @Subscribe(code = RxBusCode.PAY_SUCCESS, threadMode = ThreadMode.MAIN)
    public void pay_success() {
        AppLog.e("刷新数据！！！");
        this.finish();
    }


    @Subscribe(code = RxBusCode.PAY_FAIL, threadMode = ThreadMode.MAIN)
    public void pay_fail() {
        AppLog.e("刷新数据！！！");
        this.finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
}
