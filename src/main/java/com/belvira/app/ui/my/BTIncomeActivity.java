/*
 * Shows a paged list of BTIncomeModel rows from RequestAPI.commission_apply_list, with the income
 * total above it. initView builds the list and adapter, wires pull-to-refresh and load-more, and
 * starts the first load itself by calling loadData. Each request relies on the shared page and
 * isRefresh fields: a refresh replaces the list and the income header, while a load-more appends.
 * Load-more is turned off once a page comes back shorter than pageNumber.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.my.BTIncomeModel;
import com.belvira.app.model.my.NetBTIncomeModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.my.BTIncomeAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.belvira.app.util.PiceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：B_T收入
 */
public class BTIncomeActivity extends BaseActivity {


    private BTIncomeAdapter mAdapter;
    /**
     * Created in initView and passed to the adapter; later changes happen in place.
     */
    private List<BTIncomeModel> mLists;
    private int page = 1;
    private int pageNumber = 20;
    private boolean isRefresh = true;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, BTIncomeActivity.class));
    }

    @BindView(R.id.income_tv)
    TextView incomeTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    protected int bindLayout() {
        return R.layout.activity_bt_income;
    }

    @Override
    protected void initView() {
        setTitleStr("全部收入订单");
        // Must come before initSwipeRecyclerView, which passes this list to the adapter.
        mLists = new ArrayList<>();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        initSwipeRecyclerView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getNetData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced first; backFailure rolls it back on error.
                page++;
                isRefresh = false;
                getNetData();
            }
        });
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                refreshLayout.autoRefresh();
            }
        });
        loadData();
    }

    @Override
    protected void loadData() {
        page = 1;
        isRefresh = true;
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {
        RequestAPI.commission_apply_list(page, pageNumber, new ResultCallback<NetBTIncomeModel, ResultEntity<NetBTIncomeModel>>() {
            @Override
            public void reqBackSuccess(NetBTIncomeModel result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<BTIncomeModel> commission_list = result.getCommission_list();
                // Load-more stays available only while pages come back full. With pageNumber 20, a
                // page of 20 rows enables it, and 13 rows or a null list disables it.
                if (commission_list != null && commission_list.size() >= pageNumber) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                if (isRefresh) {
                    // The income header is updated on refresh only.
                    incomeTv.setText("+"+PiceUtils.getPiceStr(BTIncomeActivity.this,result.getIncome()));
                    mLists.clear();
                }

                // Status 3 is set only when a refresh comes back empty; load-more results never
                // switch to it.
                if (isRefresh && (commission_list == null || commission_list.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }
                if (commission_list != null) {
                    mLists.addAll(commission_list);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError e) {
                // A failed load-more leaves the loading view and the rows unchanged.
                if (isRefresh) {
                    loadingLayout.setStatus(4);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Steps back so the next load-more asks for the failed page again.
                if (page > 1) {
                    page--;
                }
                showToast(e.getError());
            }
        });
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VeritcalItemDecration(BTIncomeActivity.this, 9));
        // mLists is passed to the adapter here; getNetData changes that same instance and then
        // calls notifyDataSetChanged.
        mAdapter = new BTIncomeAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);

    }

}
