/*
 * Shows a paged list of order groups, filtered by the status string given to getInstance, and lets
 * the user cancel or pay a group. Refresh, load-more and the reload button all lead into
 * getNetData. It reads the shared page and isRefresh fields to decide whether to replace or append
 * to mLists, the list the adapter is built on. Deleting removes a group locally and then
 * broadcasts REFRESH_ORDER_LIST, and a finished payment broadcasts PAY_SUCCESS. Both reach the bus
 * subscribers here, which restart from page 1. The fragment registers with RxBus in initData and
 * unregisters in onDestroy.
 */
package com.belvira.app.ui.order;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.dialog.OrderPayDailog;
import com.belvira.app.model.order.NetOrder;
import com.belvira.app.model.order.NetPayModel;
import com.belvira.app.model.order.OrderGroupList;
import com.belvira.app.model.order.OrderList;
import com.belvira.app.model.order.PayType;
import com.belvira.app.model.shopcar.ShopCarGoodsModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.adapter.order.OrderTopAdapter;
import com.belvira.app.ui.base.BaseFragment;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.RxBusCode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with mAdapter; it is only changed here, and each change is followed by
     * an adapter notify.
     */
    private List<OrderGroupList> mLists;
    private OrderTopAdapter mAdapter;
    /**
     * Status filter sent with every list request; filled from the "status" argument in initData,
     * with "" when absent.
     */
    private String orderStatus = "";
    /**
     * Page of the current request, starting at 1; load-more increments it before asking, and a
     * failed request rolls it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True when the current reply should replace mLists instead of being appended to it.
     */
    private boolean isRefresh = true;


    /**
     * Stores the filter under the "status" key that initData reads back, so the filter is part of
     * the fragment's arguments.
     */
    public static OrderFragment getInstance(String orderStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        // Registering before the first load lets the @Subscribe methods below receive events for
        // this instance until onDestroy unregisters it.
        RxBus.get().register(this);//注册订阅
        orderStatus = getArguments().getString("status", "");
        // Created before initSwipeRecyclerView because the adapter is built with this list.
        mLists = new ArrayList<>();
        //设置列表
        initSwipeRecyclerView();
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                getNetData();

            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                isRefresh = false;
                getNetData();
            }
        });
        //点击重新加载
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                // autoRefresh goes through the refresh listener above, so a reload restarts from
                // page 1 and replaces the list.
                refreshLayout.autoRefresh();
            }
        });
        //初始化数据
        loadData();
    }

    /**
     * 设置列表
     */
    private void initSwipeRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new VeritcalItemDecration(getContext(), 9));
        mAdapter = new OrderTopAdapter(getContext(), mLists);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the details of the first order in the tapped group, so every group needs
                // at least one order.
                OrderInfoActivity.nav(getContext(), mLists.get(position).getOrder_list().get(0).getOrder_id());
            }
        });
        mAdapter.setOrderInterface(new OrderTopAdapter.OrderInterface() {
            @Override
            public void delete(final OrderGroupList orderGroupList) {
                //删除
                deleteOrder(orderGroupList);
            }

            @Override
            public void pay(final OrderGroupList orderGroupList) {
                final PayType payType;
                // Maps the group's payment code to a PayType: "alipay" gives id 1 and "wxpay" id
                // 2, and any other code falls back to the predeposit type with id 3. The code must
                // not be null, since equals is called on it.
                if (orderGroupList.getPayment_code().equals("alipay")) {
                    payType = new PayType(1L, "alipay", "支付宝支付");
                } else if (orderGroupList.getPayment_code().equals("wxpay")) {
                    payType = new PayType(2L, "wxpay", "微信支付");
                } else {
                    payType = new PayType(3L, "predeposit", "零钱支付");
                }
                //去付款
                pay_requests(null, orderGroupList, payType, "");

            }
        });
    }


    /**
     * 初始化数据
     */
    private void loadData() {
        page = 1;
        isRefresh = true;
        // Sets status 2 before the first request; the reply replaces it with 1 or 3, and a failed
        // refresh with 4.
        loadingLayout.setStatus(2);
        getNetData();
    }

    /**
     * 获取数据
     */
    private void getNetData() {
        // Both callbacks close both the refresh and the load-more indicator, since either gesture
        // can have started this request.
        RequestAPI.order_list(orderStatus, page, pageSize, new ResultCallback<NetOrder, ResultEntity<NetOrder>>() {
            @Override
            public void reqBackSuccess(NetOrder bean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<OrderGroupList> orderLists = bean.getOrder_group_list();
                //处理商品总数
                setSumNumber(orderLists);
                //设置加载更多（判断返回条数是否等于刷新）
                if (orderLists != null && orderLists.size() >= pageSize) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                //刷新 清除数据
                if (isRefresh) {
                    mLists.clear();
                }
                //加载空布局(刷新时集合为空了，说明没数据)
                if (isRefresh && (orderLists == null || orderLists.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }
                if (orderLists != null) {
                    mLists.addAll(orderLists);
                }
                //更新数据
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError error) {
                // Only a failed refresh changes the loading layout; a failed load-more keeps the
                // rows already shown.
                if (isRefresh) {
                    loadingLayout.setStatus(4);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the increment made by onLoadMore so a retry asks for the same page: a
                // failure on page 3 leaves page at 2, and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                //显示错误信息
                showToast(error.getError());
            }
        });
    }

    /**
     * 设置 商品总数
     */
    private void setSumNumber(List<OrderGroupList> orderLists) {
        // Fills sum_number on every order and every group from the goods counts; the nested order
        // and goods lists must be non-null. Example: a group whose first order holds goods of 2
        // and 1 and whose second holds 4 gets order sums 3 and 4 and a group sum of 7.
        if (orderLists == null) {
            return;
        }
        for (int i = 0; i < orderLists.size(); i++) {
            int group_number = 0;
            for (int j = 0; j < orderLists.get(i).getOrder_list().size(); j++) {
                int order_number = 0;
                for (int k = 0; k < orderLists.get(i).getOrder_list().get(j).getExtend_order_goods().size(); k++) {
                    ShopCarGoodsModel goods = orderLists.get(i).getOrder_list().get(j).getExtend_order_goods().get(k);
                    order_number += goods.getGoods_num();
                }
                group_number += order_number;
                orderLists.get(i).getOrder_list().get(j).setSum_number(order_number);
            }
            orderLists.get(i).setSum_number(group_number);
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder(final OrderGroupList orderGroupList) {
        showCommitDialog();
        RequestAPI.order_cancel(orderGroupList.getPay_sn(), new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object bean) {
                dismissCommitDialog();
                //刷新数据
                mLists.remove(orderGroupList);
                notifyAdapter();
                // Code 1005 also reaches this fragment's own refreshOrderList, so the local removal is
                // followed by a full reload.
                RxBus.get().send(RxBusCode.REFRESH_ORDER_LIST);
            }

            @Override
            public void backFailure(BackError error) {
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }


    /**
     * 去付款
     */
    private void pay_requests(final Dialog dialog, final OrderGroupList orderGroupList, final PayType payType, final String password) {
        showCommitDialog();
        // Runs twice per payment. The first call, with an empty password, opens an OrderPayDailog
        // seeded with the returned NetPayModel. That dialog's predeposit callback calls back in
        // with the entered password and the dialog itself, which is dismissed once this second
        // request succeeds.
        RequestAPI.pay_requests(orderGroupList.getPay_sn(), payType.getPayment_code(), password, new ResultCallback<NetPayModel, ResultEntity<NetPayModel>>() {
            @Override
            public void reqBackSuccess(NetPayModel bean) {
                dismissCommitDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                //未输入密码时弹出支付对话框
                if (TextUtils.isEmpty(password)) {
                    final OrderPayDailog orderPayDailog = new OrderPayDailog(getContext(), true, orderGroupList.getPay_amount(), payType);
                    orderPayDailog.setmNetPayModel(bean);
                    orderPayDailog.show();
                    orderPayDailog.setInterface(new OrderPayDailog.Interface() {
                        @Override
                        public void getPayType(PayType type) {
                        }

                        @Override
                        public void predeposit(String paypwd) {
                            pay_requests(orderPayDailog, orderGroupList, payType, paypwd);
                        }
                    });
                } else {
                    // A non-empty password means the second step succeeded; the PAY_SUCCESS
                    // broadcast reaches pay_success here, which reloads from page 1.
                    showToast("支付成功!");
                    AppLog.e("零钱支付");
                    //刷新数据
                    RxBus.get().send(RxBusCode.PAY_SUCCESS);
                }
            }

            @Override
            public void backFailure(BackError error) {
                // On failure any open payment dialog stays up, so the password can be entered
                // again.
                dismissCommitDialog();
                showToast(error.getError());
            }
        });
    }


    //刷新数据
    private void notifyAdapter() {
        // Used after local removals, where no server reply is applied: an empty list switches the
        // layout to status 3, as an empty first page does.
        mAdapter.notifyDataSetChanged();
        if (mLists.size() == 0) {
            loadingLayout.setStatus(3);
        } else {
            loadingLayout.setStatus(1);
        }
    }


    /**
     * 重新加载数据
     */
    @Subscribe(code = RxBusCode.REFRESH_ORDER_LIST, threadMode = ThreadMode.MAIN)
    public void refreshOrderList() {
        loadData();
    }

    /**
     * 支付成功 刷新数据
     */
    @Subscribe(code = RxBusCode.PAY_SUCCESS, threadMode = ThreadMode.MAIN)
    public void pay_success() {
        // Delivered on the main thread, so loadData can touch the views directly.
        loadData();
        AppLog.e("刷新数据！！！");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from calling loadData on a destroyed view.
        RxBus.get().unRegister(this);
    }
}
