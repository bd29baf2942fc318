/*
 * Lists the user's delivery addresses and lets them add or edit one, or pick one. The source extra
 * selects the mode: 0 for plain management, and 1 for picking, where a row tap sends the chosen
 * address over RxBus and closes the screen. Data comes from a single list request whose outcome
 * sets the loading layout's status. The list is fetched again whenever a REFRESH_ADDRESS_LIST
 * event arrives, as AddressInfoActivity sends after a save or delete. RxBus registration happens
 * in initView and is undone in onDestroy.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.my.AddressInfo;
import com.belvira.app.model.my.NetAddrss;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.AddressManagerAdapter;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;

    private static final int ADDRESS_CODE = 1;
    public static final int EDIT_ADDRESS = 2;

    /**
     * 0 means manage and 1 means pick; the value is read from the intent in initView.
     */
    private int source = 0;
    private AddressManagerAdapter mAdapter;
    /**
     * Backing list owned by this activity and handed to the adapter, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<AddressInfo> mLists;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, AddressManageActivity.class).putExtra("source", 0));
    }

    /**
     * The current address passed here is handed to the adapter by initView.
     */
    public static void nav(Context context, AddressInfo addressInfo) {
        context.startActivity(new Intent(context, AddressManageActivity.class).putExtra("addressInfo", addressInfo).putExtra("source", 1));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_address_manage;
    }

    private AddressInfo mAddressInfo;

    @Override
    public void initView() {
        setTitleStr("收货地址管理");
        setTitleRightStr("添加新地址");
        mAddressInfo = getIntent().hasExtra("addressInfo") ? (AddressInfo) getIntent().getSerializableExtra("addressInfo") : null;
        source = getIntent().getIntExtra("source", 0);
        mLists = new ArrayList<>();
        // Must follow the mLists and mAddressInfo assignments, because the adapter is built with
        // both.
        initSwipeRecyclerView();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        // Reload from the loading layout repeats the full loadData path, including the loading
        // status.
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                loadData();
            }
        });
        // Registering after the adapter exists means a refresh event always finds a list and
        // adapter to update.
        RxBus.get().register(this);
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressManagerAdapter(mContext, mLists, mAddressInfo, new AddressManagerAdapter.OnAddClickListener() {
            @Override
            public void onEditClick(AddressInfo bean) {
                AddressInfoActivity.nav(AddressManageActivity.this, bean);
            }
        });
        recyclerview.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In manage mode a row tap does nothing; editing goes through the adapter's edit
                // callback instead.
                if (source == 1) {
                    finish();
                    // finish only schedules the close, so the selected item is still sent from
                    // this handler.
                    RxBus.get().send(RxBusCode.SELECT_ADDDRESS_ORDER, mLists.get(position));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // 2: loading
        loadingLayout.setStatus(2);
        getAddressList();
    }

    private void getAddressList() {
        RequestAPI.address_list(new ResultCallback<NetAddrss, ResultEntity<NetAddrss>>() {
            @Override
            public void reqBackSuccess(NetAddrss addrss) {
                // A null or empty list shows the empty state, yet the adapter is still refreshed,
                // so old rows disappear.
                List<AddressInfo> lists = addrss.getAddress_list();
                // 1: content shown, 3: empty
                if (lists != null && lists.size() != 0) {
                    loadingLayout.setStatus(1);
                } else {
                    loadingLayout.setStatus(3);
                }
                // Refilled in place because the adapter holds this same list object.
                mLists.clear();
                if (lists != null) {
                    mLists.addAll(lists);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError backError) {
                // 4: load failed
                loadingLayout.setStatus(4);
                showToast(backError.getError());
            }
        });
    }

    @OnClick({R.id.title_right_tv})
    public void onClick() {
        AddressInfoActivity.nav(this);
    }

    /**
     * Runs on the main thread, because it updates the loading layout and the adapter.
     */
    @Subscribe(code = RxBusCode.REFRESH_ADDRESS_LIST, threadMode = ThreadMode.MAIN)
    public void refreshData() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so refresh events stop once the screen is
        // destroyed.
        RxBus.get().unRegister(this);
    }
}
