/*
 * Lists the user's offline stores and opens XTActivity for a tapped store, passing its chain id.
 * initView wires pull-to-refresh, load-more and reload, then loadData starts the first fetch, and
 * every path ends in getNetData. The request takes no page arguments and each successful reply
 * replaces the whole list, so a load-more fetches and shows the full list again. mLists is shared
 * with the adapter and is changed in place before the adapter is notified.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.my.XTOfflineModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.adapter.my.XTOfflineAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class XTOfflineActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1, pageNumber = 20;
    private boolean isRefresh = true;
    private List<XTOfflineModel> mLists;
    private XTOfflineAdapter mAdapter;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, XTOfflineActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_xt_offline;
    }

    @Override
    protected void initView() {
        setTitleStr("我的线下门店");
        // Created before initSwipeRecyclerView so the adapter and the item click handler both use
        // this list.
        mLists = new ArrayList<>();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white) //修改颜色
                .init();
        initSwipeRecyclerView();
        // Pull-to-refresh marks the next reply as a first load, which allows the empty and failure
        // states to be shown.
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
        // Status values used here are this one before the first request, 3 for an empty first
        // reply, 1 once rows arrive, and 4 when a first load fails.
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {
        RequestAPI.extensionChainList(new ResultCallback<List<XTOfflineModel>, ResultEntity<List<XTOfflineModel>>>() {
            @Override
            public void reqBackSuccess(List<XTOfflineModel> stores) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Cleared on every reply, not only on refresh, since the endpoint returns the
                // whole list rather than one page.
                mLists.clear();
                // The empty state is shown only when the reply belongs to a refresh or the first
                // load.
                if (isRefresh && (stores == null || stores.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }
                if (stores != null) {
                    mLists.addAll(stores);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError e) {
                // A failed load-more keeps the current rows and status and only shows the error
                // toast.
                if (isRefresh) {
                    loadingLayout.setStatus(4);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(e.getError());
            }
        });
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VeritcalItemDecration(this, 9));
        mAdapter = new XTOfflineAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes mLists, the list backing the adapter, so the chain id comes from the
                // row the user tapped.
                XTActivity.nav(XTOfflineActivity.this, mLists.get(pos).getChain_id());
            }
        });
    }
}
