/*
 * Shows the user's cart as a swipeable list grouped by store, with per-item quantity edits, swipe
 * or batch deletion, a select-all toggle and checkout. getNetData fetches the cart and flattens
 * each store into one head row followed by its goods rows (middle rows, then one end row), kept in
 * mDataList, which the adapter shares by reference. Quantity edits and deletions call the server
 * first, then update the list and total price, and send REFRESH_SHOP_CAR_ONE tagged with this
 * instance's status so other instances reload. A manage toggle (isDelete) swaps the pay bar for
 * the delete button and freezes the total-price text.
 */
package com.belvira.app.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.DeleteShopCarDailog;
import com.belvira.app.model.order.RequsetOrderConfirm;
import com.belvira.app.model.shopcar.NetShopCarModel;
import com.belvira.app.model.shopcar.ShopCarGoodsModel;
import com.belvira.app.model.shopcar.ShopCarItemEntity;
import com.belvira.app.model.shopcar.ShopCarModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.ShopCarNumberServer;
import com.belvira.app.ui.adapter.ShopCartAdapterNew;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.ui.order.OrderConfirmActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ShopCarFragment extends BaseBarFragment {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.shopcar_btnAccount)
    Button btnAccount;
    @BindView(R.id.shopcar_tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.shopcar_cbAll)
    CheckBox cbAll;
    /**
     * The adapter is built on this same list object in initRecyclerView, so every refresh changes
     * it in place with clear, addAll or remove rather than reassigning it.
     */
    private ShopCartAdapterNew mAdapter;
    private List<ShopCarItemEntity> mDataList;

    @BindView(R.id.pay_rl)
    RelativeLayout payRl;
    @BindView(R.id.delete_bt)
    Button deleteBt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    /**
     * Status read from the arguments. 0 hides the back arrow, and the value tags
     * REFRESH_SHOP_CAR_ONE events so refreshData11 can ignore events carrying the same status.
     */
    private int mStatus;

    /**
     * Status goes into the arguments bundle rather than a field so that it survives fragment
     * recreation. initData reads it back, defaulting to 0.
     */
    public static ShopCarFragment getInstance(int status) {
        ShopCarFragment fragment = new ShopCarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        mStatus = getArguments().getInt("status",0);
        // Registers the @Subscribe handlers below with RxBus. onDestroy unregisters them.
        RxBus.get().register(this);
        tvTotalPrice.setText(PiceUtils.getPiceStr(getContext(), "0"));
        backIv.setVisibility(mStatus == 0 ? View.GONE : View.VISIBLE);
        titleTv.setText("购物车");
        titleRightTv.setText("管理");
        titleRightTv.setVisibility(View.VISIBLE);
        mDataList = new ArrayList<>();
        // This must run before setOnTotalPriceListener, because mAdapter is only created inside
        // initRecyclerView.
        initRecyclerView();
        mAdapter.setOnTotalPriceListener(new ShopCartAdapterNew.OnTotalPriceListener() {
            @Override
            public void onChangePrice(double price) {
                // In manage mode the price text is left as it is, so checking items for deletion
                // does not change the shown total.
                if (!isDelete)
                    tvTotalPrice.setText(PiceUtils.getPiceStr(getContext(), price + ""));
            }

            @Override
            public void onCheckAll(boolean isCheck) {
                cbAll.setChecked(isCheck);
            }

            @Override
            public void onSetAddcount(ShopCarGoodsModel modelGoods, int count) {
                // The adapter's quantity change goes to the server first. The local count only
                // changes in the success callback.
                cart_edit_quantity(modelGoods, count);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNetData();
            }
        });

        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                // autoRefresh fires the refresh listener above, which calls getNetData.
                refreshLayout.autoRefresh();
            }
        });

        getNetData();
        // The request's callbacks later replace this status with 1 (rows loaded), 3 (empty cart)
        // or 4 (failure).
        loadingLayout.setStatus(2);
        ShopCarNumberServer.getShopCarNuber();
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView() {
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                // Head rows carry no menu. The position is used directly as an index into
                // mDataList, the list the adapter was built on.
                if (mAdapter.getItemViewType(position) == ShopCartAdapterNew.ITEM_HEAD) return;
                final ShopCarItemEntity shopCarItemEntity = mDataList.get(position);
                AppLog.e(shopCarItemEntity.getGoodsModel().toString());
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//删除
                    getDelete(shopCarItemEntity);
                }
            }
        };
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Store head rows get no menu, so only goods rows can be swiped to delete.
                if (mAdapter.getItemViewType(position) == ShopCartAdapterNew.ITEM_HEAD) return;
                int width = getContext().getResources().getDimensionPixelSize(R.dimen.margin_135px);
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.ic_delete_shopcar)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

            }
        };
        recyclerview.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerview.setOnItemMenuClickListener(mItemMenuClickListener);
        mAdapter = new ShopCartAdapterNew(getContext(), mDataList);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanager);
        recyclerview.setAdapter(mAdapter);
    }

    private void cart_edit_quantity(ShopCarGoodsModel modelGoods, int count) {
        showCommitDialog();
        RequestAPI.cart_edit_quantity(modelGoods.getCart_id(), count, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object o) {
                dismissCommitDialog();
                // The model object is the one held by the adapter's row, so setting the count here
                // is what the redraw and the price recalculation read.
                modelGoods.setGoods_num(count);
                mAdapter.notifyDataSetChanged();
                mAdapter.notifyPriceChange();
                // Fragments with a different status reload. This instance skips its own event in
                // refreshData11.
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR_ONE,mStatus);
            }

            @Override
            public void backFailure(BackError backError) {
                dismissCommitDialog();
                showToast(backError.getError());

            }
        });

    }

    private void getNetData() {
        RequestAPI.cart_list(new ResultCallback<NetShopCarModel, ResultEntity<NetShopCarModel>>() {
            @Override
            public void reqBackSuccess(NetShopCarModel model) {
                refreshLayout.finishRefresh();
                List<ShopCarModel> cart_list = model.getCart_list();
                // On an empty or missing cart_list only the status changes to 3. mDataList is not
                // cleared on this branch.
                if (cart_list == null || cart_list.size() == 0) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                    List<ShopCarItemEntity> list = new ArrayList<>();
                    // Example: two stores with 3 and 1 goods give HEAD, MIDDLE, MIDDLE, END, HEAD,
                    // END. A store with one item gets only an END row, and a store with no goods
                    // gets only its HEAD.
                    for (int i = 0; i < cart_list.size(); i++) {
                        ShopCarItemEntity shopCarItemEntity = new ShopCarItemEntity();
                        shopCarItemEntity.setViewType(ShopCartAdapterNew.ITEM_HEAD);
                        // The store id is set on both head and goods rows, tying each goods row to
                        // its store's head.
                        shopCarItemEntity.setClassify(cart_list.get(i).getStore_id());
                        shopCarItemEntity.setCarModel(cart_list.get(i));
                        list.add(shopCarItemEntity);
                        for (int j = 0; j < cart_list.get(i).getGoods().size(); j++) {
                            ShopCarItemEntity shopCarItemEntityChild = new ShopCarItemEntity();
                            if(j == cart_list.get(i).getGoods().size()-1){
                                shopCarItemEntityChild.setViewType(ShopCartAdapterNew.ITEM_END);
                            }else{
                                shopCarItemEntityChild.setViewType(ShopCartAdapterNew.ITEM_MIDDLE);
                            }
                            shopCarItemEntityChild.setClassify(cart_list.get(i).getStore_id());
                            shopCarItemEntityChild.setGoodsModel(cart_list.get(i).getGoods().get(j));
                            list.add(shopCarItemEntityChild);
                        }
                    }
                    // The rows are built in a separate list first and swapped in with clear and
                    // addAll, keeping the list object the adapter holds.
                    mDataList.clear();
                    mDataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // Selection is reset after every successful load, so the total is zeroed to match.
                cbAll.setChecked(false);
                tvTotalPrice.setText(PiceUtils.getPiceStr(getContext(), "0"));
            }

            @Override
            public void backFailure(BackError backError) {
                loadingLayout.setStatus(4);
                refreshLayout.finishRefresh();
                showToast(backError.getError());

            }
        });

    }

    /**
     * Fills the list with 10 stores of 10 goods rows each (110 rows in all). These rows carry only
     * a view type and a classify index, with no goods model attached.
     */
    private void testData() {
        loadingLayout.setStatus(1);
        List<ShopCarItemEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {

            ShopCarItemEntity shopCarItemEntity = new ShopCarItemEntity();
            shopCarItemEntity.setViewType(ShopCartAdapterNew.ITEM_HEAD);
            shopCarItemEntity.setClassify(i);
            list.add(shopCarItemEntity);
            for (int j = 0; j < 10; j++) {
                ShopCarItemEntity shopCarItemEntityChild = new ShopCarItemEntity();
                if (j == 9) {
                    shopCarItemEntityChild.setViewType(ShopCartAdapterNew.ITEM_END);
                } else {
                    shopCarItemEntityChild.setViewType(ShopCartAdapterNew.ITEM_MIDDLE);
                }
                shopCarItemEntityChild.setClassify(i);
                list.add(shopCarItemEntityChild);
            }
        }
        mDataList.clear();
        mDataList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除单个单品
     */
    private void getDelete(final ShopCarItemEntity shopCarItemEntity) {
        showCommitDialog();
        // The single cart id is sent as a string with no trailing comma, unlike the batch variant
        // below.
        RequestAPI.cart_batchdel(shopCarItemEntity.getGoodsModel().getCart_id() + "", new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object o) {
                showToast("删除成功!");
                ShopCarNumberServer.getShopCarNuber();
                dismissCommitDialog();
                // The row is removed locally for an immediate redraw. getNetData then replaces the
                // whole list when its response arrives.
                mDataList.remove(shopCarItemEntity);
                mAdapter.notifyDataSetChanged();
                mAdapter.notifyPriceChange();
                getNetData();
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR_ONE,mStatus);
            }

            @Override
            public void backFailure(BackError backError) {
                dismissCommitDialog();
                showToast(backError.getError());

            }
        });


    }

    /**
     * 删除多个单品
     */
    private void getDelete(final List<ShopCarItemEntity> entities) {
        // Builds a comma-terminated id string: cart ids 5 and 9 give "5,9,". onClick checks that
        // the selection is non-empty before offering this.
        String ids = "";
        for (ShopCarItemEntity shopCarItemEntity : entities) {
            ids += shopCarItemEntity.getGoodsModel().getCart_id() + ",";

        }
        showCommitDialog();
        RequestAPI.cart_batchdel(ids, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object o) {
                ShopCarNumberServer.getShopCarNuber();
                dismissCommitDialog();
                showToast("删除成功!");
                // The entities are the adapter's own checked rows, so these exact objects are
                // removed from the shared list.
                mDataList.removeAll(entities);
                mAdapter.notifyDataSetChanged();
                mAdapter.notifyPriceChange();
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR_ONE,mStatus);
                getNetData();
            }

            @Override
            public void backFailure(BackError backError) {
                dismissCommitDialog();
                showToast(backError.getError());

            }
        });

    }

    @Override
    public void initImmersionBar() {
        // Pushes titleLl below the status bar and uses dark status-bar icons on a white bar.
        ImmersionBar.with(this)
                .keyboardEnable(true).
                        titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_main_shopcar;
    }

    /**
     * True while manage mode is on. The title's right text toggles it, and the price listener
     * reads it.
     */
    private boolean isDelete = false;

    @OnClick({R.id.back_iv, R.id.shopcar_btnAccount, R.id.shopcar_cbAll, R.id.title_right_tv, R.id.delete_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                getActivity().finish();
                break;
            case R.id.shopcar_btnAccount:
                // Checkout needs at least one checked goods row.
                if (mAdapter.getCheckCarList().size() > 0) {
                    order_confirm(mAdapter.getCheckCarList());
                } else {
                    Toast.makeText(getActivity(), "请选择要结算的商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.shopcar_cbAll:
                // The CheckBox has already toggled itself by the time the click arrives, so its
                // new state is passed straight to the adapter.
                if (mAdapter != null)
                    mAdapter.checkAll(cbAll.isChecked());
                break;
            case R.id.title_right_tv://管理
                // Entering or leaving manage mode also clears select-all. The price text is not
                // reset here.
                isDelete = !isDelete;
                titleRightTv.setText(isDelete ? "完成" : "管理");
                deleteBt.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                payRl.setVisibility(isDelete ? View.GONE : View.VISIBLE);
                mAdapter.setDeleteCheck(isDelete);
                cbAll.setChecked(false);
                break;
            case R.id.delete_bt:
                if (mAdapter.getCheckCarList().size() > 0) {
                    DeleteShopCarDailog deleteShopCarDailog = new DeleteShopCarDailog(getContext());
                    deleteShopCarDailog.setContentStr("确定要删除这" + mAdapter.getCheckCarList().size() + "个商品吗？");
                    deleteShopCarDailog.show();
                    deleteShopCarDailog.setDeleteInterface(new DeleteShopCarDailog.DeleteInterface() {
                        @Override
                        public void delete() {
                            // The selection is read again when the user confirms, not when the
                            // dialog opened.
                            getDelete(mAdapter.getCheckCarList());
                        }
                    });
                } else {
                    showToast("请选择要删除的商品");
                }

                break;


        }
    }

    private void order_confirm(List<ShopCarItemEntity> entities) {
        String ids = "";
        for (ShopCarItemEntity shopCarItemEntity : entities) {
            // Each entry is the cart id, a pipe, then the quantity, comma-terminated. Cart 5 with
            // 2 units and cart 9 with 1 give "5|2,9|1,".
            ids += shopCarItemEntity.getGoodsModel().getCart_id() + "|" + shopCarItemEntity.getGoodsModel().getGoods_num() + ",";

        }
        AppLog.e(ids);
        OrderConfirmActivity.nav(getContext(), new RequsetOrderConfirm(ids,1), 1);
    }


    @Subscribe(code = RxBusCode.REFRESH_SHOP_CAR,threadMode = ThreadMode.MAIN)
    public void refreshData() {
        // Reloads through the refresh listener, which calls getNetData.
        refreshLayout.autoRefresh();
    }

    @Subscribe(code = RxBusCode.REFRESH_SHOP_CAR_ONE,threadMode = ThreadMode.MAIN)
    public void refreshData11(Integer senderStatus) {
        // Only events whose status differs from this instance's mStatus trigger a reload. The
        // sending fragment, and any other with the same status, skips it.
        AppLog.e("-------------------------------------"+senderStatus);
        // Comparing Integer with int unboxes senderStatus, so a null payload would throw here.
        if(mStatus != senderStatus)
        refreshLayout.autoRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus from delivering events to this fragment once it is destroyed and its views
        // are gone.
        RxBus.get().unRegister(this);
    }
}
