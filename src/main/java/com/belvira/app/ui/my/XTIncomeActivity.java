/*
 * Shows a paged list of income records under a total income header, fetched from the server twenty
 * rows at a time. initView wires pull-to-refresh, load-more and the reload button, then loadData
 * fetches page one. Each path sets page and isRefresh before calling getNetData, whose callback
 * reads those same fields to decide whether to replace or append rows. mLists is shared with the
 * adapter, so the callback changes it in place and then notifies the adapter.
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
import com.belvira.app.ui.adapter.my.XTIncomeAdapter;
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

public class XTIncomeActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.income_tv)
    TextView incomeTv;
    /**
     * page is the one-based page number sent with the next request; pageNumber is the page size
     * and also the threshold for enabling load-more.
     */
    private int page = 1, pageNumber = 20;
    /**
     * True when the pending request is for page one; the callback then clears the list, updates
     * the income header and may show the empty or failure state.
     */
    private boolean isRefresh = true;
    private List<BTIncomeModel> mLists;
    private XTIncomeAdapter mAdapter;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, XTIncomeActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_xt_income;
    }

    @Override
    protected void initView() {
        setTitleStr("全部收入订单");
        // Must exist before initSwipeRecyclerView, which hands this same list to the adapter.
        mLists = new ArrayList<>();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white) //修改颜色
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
                page++;
                isRefresh = false;
                getNetData();
            }
        });
        // The reload button starts a pull-to-refresh, so it goes through the same onRefresh path
        // as a manual pull.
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
        // Status values set by this screen are this one before the first request, 3 for an empty
        // first page, 1 once data arrives, and 4 when a first-page request fails.
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {
        RequestAPI.xt_ca_list(page, pageNumber, new ResultCallback<NetBTIncomeModel, ResultEntity<NetBTIncomeModel>>() {
            @Override
            public void reqBackSuccess(NetBTIncomeModel result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<BTIncomeModel> list = result.getCommission_list();
                // A full page suggests more rows may follow: with pageNumber 20, a reply of 20
                // rows keeps load-more on, while 13 rows or a null list turns it off.
                if (list != null && list.size() >= pageNumber) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                // The header total is taken only from first-page replies, and the old rows are
                // dropped before the new page is appended.
                if (isRefresh) {
                    incomeTv.setText("+" + PiceUtils.getPiceStr(XTIncomeActivity.this, result.getIncome()));
                    mLists.clear();
                }
                // An empty load-more reply keeps the rows already shown rather than switching to
                // the empty state.
                if (isRefresh && (list == null || list.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }
                if (list != null) {
                    mLists.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError e) {
                if (isRefresh) {
                    loadingLayout.setStatus(4);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the increment made by onLoadMore so the next attempt asks for the same
                // page: if page 3 fails, page returns to 2 and the next load-more requests 3
                // again. A failed refresh stays at page 1.
                if (page > 1) {
                    page--;
                }
                showToast(e.getError());
            }
        });
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VeritcalItemDecration(this, 9));
        // The adapter reads mLists directly; getNetData changes that list and then calls
        // notifyDataSetChanged.
        mAdapter = new XTIncomeAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);
    }
}
