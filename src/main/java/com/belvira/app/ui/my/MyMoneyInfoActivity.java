/*
 * Lists the user's change transactions page by page, with pull-to-refresh and load-more. loadData
 * and refresh reset to page 1 in replace mode, and load-more moves to the next page in append
 * mode. All three go through getNetData, whose callback reads the shared page and isRefresh
 * fields. Those fields decide whether the list is cleared, which status the loading layout shows,
 * and whether more pages may follow. mLists is shared with the adapter, so it is changed in place
 * and followed by notifyDataSetChanged.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.my.PocketMoneyList;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.my.MyMoneyInfoAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 零钱明细
 */
public class MyMoneyInfoActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;

    private List<PocketMoneyList> mLists;
    private MyMoneyInfoAdapter mAdapter;

    private int page = 1;
    private int pageNumber = 20;
    private boolean isRefresh = true;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, MyMoneyInfoActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_money_info;
    }

    @Override
    protected void initView() {
        setTitleStr("零钱明细");
        // The list must exist before initSwipeRecyclerView hands this same instance to the
        // adapter.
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
                // The page is advanced before the request; a failure steps it back so the next
                // load-more asks for the same page again.
                page++;
                isRefresh = false;
                getNetData();
            }
        });

        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                // Retry goes through the refresh listener, so it resets to page 1 in replace mode.
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void loadData() {
        page = 1;
        isRefresh = true;
        // 加载中
        loadingLayout.setStatus(2);
        getNetData();
    }

    private void getNetData() {
        RequestAPI.pocketMoneyList(page, pageNumber, new ResultCallback<List<PocketMoneyList>, ResultEntity<List<PocketMoneyList>>>() {

            @Override
            public void reqBackSuccess(List<PocketMoneyList> pocketMoneyLists) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A full page suggests more may follow. With pageNumber 20, a reply of 20 rows
                // keeps load-more on, while 12 rows turns it off. If the last page holds exactly
                // 20 rows, one more request returns fewer or none.
                if (pocketMoneyLists != null && pocketMoneyLists.size() >= pageNumber) {
                    refreshLayout.setEnableLoadMore(true);

                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                // In append mode the old rows stay and the new page is added after them.
                if (isRefresh) {
                    mLists.clear();
                }
                // The empty state only applies to a first page; an empty later page keeps the
                // existing rows and the loaded state.
                if (isRefresh && (pocketMoneyLists == null || pocketMoneyLists.size() == 0)) {
                    // 无数据
                    loadingLayout.setStatus(3);
                } else {
                    // 加载成功
                    loadingLayout.setStatus(1);
                }
                if (pocketMoneyLists != null) {
                    mLists.addAll(pocketMoneyLists);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError error) {
                // An append failure keeps the current rows visible; only a first-page failure
                // switches to the error state.
                if (isRefresh) {
                    // 加载失败
                    loadingLayout.setStatus(4);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the page++ from load-more; page 1 is never lowered, so a failed refresh
                // stays on page 1.
                if (page > 1) {
                    page--;
                }
                showToast(error.getError());
            }
        });
    }

    private void initSwipeRecyclerView() {
        // 创建默认的线性LayoutManager
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The adapter holds the same mLists instance, which is why getNetData clears and adds to
        // it rather than assigning a new list.
        mAdapter = new MyMoneyInfoAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);
    }
}
