/*
 * Pages through log entries from rainbows_log and shows a balance figure above them. loadData and
 * pull-to-refresh reset to page 1 and replace the list, while load-more advances the page and
 * appends. isRefresh tells the shared callback which of the two it is answering. A full page of
 * pageNumber rows keeps load-more enabled, a shorter one turns it off, and a failed fetch rolls
 * the page back so the next load-more asks for it again.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.my.BeansModel;
import com.belvira.app.model.my.NetBeansModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.my.BeansAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BeansActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.beans_number_tv)
    TextView beans_number_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<BeansModel> mLists;
    private BeansAdapter mAdapter;
    /**
     * Page index starting at 1, sent with each request; load-more moves it up and a failure moves
     * it back down.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the row count needed to keep load-more enabled.
     */
    private int pageNumber = 20;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, BeansActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_beans;
    }

    @Override
    protected void initView() {
        setTitleStr("采虹豆");
        mLists = new ArrayList();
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
                page++;
                isRefresh = false;
                getNetData();
            }
        });
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                // Retry goes through autoRefresh, which fires the refresh listener and so reloads
                // page 1.
                refreshLayout.autoRefresh();
            }
        });
        loadData();
    }

    /**
     * Set by each caller before getNetData and read by the callbacks to choose between
     * clear-and-replace and append.
     */
    private boolean isRefresh = true;

    @Override
    protected void loadData() {
        page = 1;
        isRefresh = true;
        loadingLayout.setStatus(2);
        getNetData();

    }

    private void getNetData() {
        RequestAPI.rainbows_log(page, pageNumber,new ResultCallback<NetBeansModel, ResultEntity<NetBeansModel>>() {

            @Override
            public void reqBackSuccess(NetBeansModel result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<BeansModel> rainbow_log = result.getRainbow_log();
                // Example: with pageNumber 20, a reply of 20 rows enables load-more and 19
                // disables it, since a short page is taken as the last one.
                if (rainbow_log != null && rainbow_log.size() >= pageNumber) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                if (isRefresh) {
                    mLists.clear();
                    // The balance text is updated only on refresh replies, not on appended pages.
                    beans_number_tv.setText(result.getRainbow_nospend()+"");
                }

                // The empty state appears only when the first page has no rows; an empty later
                // page keeps the current rows visible.
                if(isRefresh&&(rainbow_log == null||rainbow_log.size() == 0)) loadingLayout.setStatus(3);
                else loadingLayout.setStatus(1);


                if (rainbow_log != null) mLists.addAll(rainbow_log);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError e) {
                if(isRefresh)loadingLayout.setStatus(4);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // For example, a failed fetch of page 3 sets page back to 2, so the next load-more
                // requests page 3 again.
                if (page > 1) page--;
                showToast(e.getError());
            }

        });
    }

    private void initSwipeRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BeansAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);
    }

}
