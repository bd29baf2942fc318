/*
 * Shows a two-column product grid filled by one of three queries: keyword search, a category
 * listing, or the group-buy listing. Which query runs depends on the integer extra set by the nav
 * methods. The refresh layout drives all loading: refresh resets page to 1, load-more raises it,
 * and both call getNetData, which picks the request by sources. The two result callbacks read the
 * same page, isRefresh and pageNumber fields as those listeners; they pass the page flag to the
 * adapter, enable load-more only after a full page, and step page back on failure. In keyword mode
 * a hot-keyword grid is fetched, and tapping a keyword, the keyboard search key or the search icon
 * all start a refresh.
 */
package com.belvira.app.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.main.ClassfyModel;
import com.belvira.app.model.main.GoodsHome;
import com.belvira.app.model.main.HeatSearchModel;
import com.belvira.app.model.main.RushModel;
import com.belvira.app.model.main.SearchModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.adapter.MainHomeHeatCommodityAdapter;
import com.belvira.app.ui.adapter.SearchTitelAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ItemDecration.GridItemDecration;
import com.belvira.app.util.ItemDecration.SpaceItemDecration;
import com.belvira.app.util.KeyBoardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索
 */
public class SearchActivity extends BaseActivity {

    /**
     * Assigned by SearchActivity_ViewBinding's constructor and set back to null by its unbind.
     */
    @BindView(R.id.rush_recycler)
    RecyclerView rushRecycler;
    @BindView(R.id.heat_recycler)
    RecyclerView heatRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.search_rl)
    LinearLayout searchRl;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;

    private SearchTitelAdapter searchTitelAdapter;
    private MainHomeHeatCommodityAdapter heatCommodityAdapter;

    private int sources = 0;//0 从首页过来;1从抢购过来;2从分类过来
    /**
     * Hot keywords shown by searchTitelAdapter; it is cleared and refilled in place and the
     * adapter notified, and item clicks index into it by position.
     */
    private List<String> mHeatSearchList = new ArrayList<>();
    /**
     * Page requested next, starting at 1; reset to 1 on refresh, raised on load-more, and stepped
     * back on failure so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also the load-more threshold: a response shorter than
     * this means there is no further page.
     */
    private int pageNumber = 20;
    /**
     * True while the current request is for a first page; only then do an empty result or a
     * failure change the loading layout status.
     */
    private boolean isRefresh = true;
    private ClassfyModel classfyModel;

    /**
     * Keyword-search mode: extra "soruces" is 0, under the same key spelling initView reads.
     */
    public static void nav(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("soruces", 0);
        activity.startActivity(intent);
    }

    /**
     * Group-buy mode, extra value 1.
     */
    public static void navRus(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("soruces", 1);
        activity.startActivity(intent);
    }

    /**
     * Category mode, value 2; the ClassfyModel goes in as an extra that initView reads back with
     * getSerializableExtra.
     */
    public static void navClassfy(Activity activity, ClassfyModel classfyModel) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("soruces", 2);
        intent.putExtra("classfyModel", classfyModel);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 0, keyword mode. Only mode 0 makes the search bar visible.
        sources = getIntent().getIntExtra("soruces", 0);
        if (sources == 0) {
            searchRl.setVisibility(View.VISIBLE);
            setTitleStr("");
        } else if (sources == 2) {
            // Mode 2 relies on the classfyModel extra being present, because its name is read at
            // once.
            classfyModel = (ClassfyModel) getIntent().getSerializableExtra("classfyModel");
            setTitleStr(classfyModel.getName());
        } else {
            // Any value other than 0 or 2, including 1, is treated as group-buy.
            setTitleStr("抢购");
        }
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        // Must run before the setShowPice call below, because heatCommodityAdapter is created in
        // initRecyclerView.
        initRecyclerView();
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(searchEt, SearchActivity.this);
                    AppLog.e("搜索");
                    // autoRefresh fires the OnRefreshListener below, so typed search, keyword
                    // taps, the icon and reload all reach getNetData by the same route.
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        // Prices are shown only in group-buy mode.
        heatCommodityAdapter.setShowPice(sources == 1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                getNetData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; the failure callbacks undo this so the page number
                // does not drift.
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
    }

    /**
     * Sets up the 4-column hot-keyword grid and the 2-column staggered product grid.
     */
    private void initRecyclerView() {
        searchTitelAdapter = new SearchTitelAdapter(this, mHeatSearchList);
        searchTitelAdapter.setMax(8);
        // Vertical scrolling is turned off, so the keyword grid does not scroll on its own.
        rushRecycler.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rushRecycler.addItemDecoration(new GridItemDecration(this, 6));
        rushRecycler.setAdapter(searchTitelAdapter);
        searchTitelAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Puts the tapped keyword into the search box before refreshing, because
                // getNetData reads the query from searchEt.
                searchEt.setText(mHeatSearchList.get(position));
                refreshLayout.autoRefresh();
            }
        });

        // Starts empty; the result callbacks fill it through setData.
        heatCommodityAdapter = new MainHomeHeatCommodityAdapter(this, new ArrayList<GoodsHome>());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the staggered layout does not move items around to close gaps
        // between columns.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        heatRecycler.setLayoutManager(manager);
        heatRecycler.addItemDecoration(new SpaceItemDecration(this,9));
        heatRecycler.setAdapter(heatCommodityAdapter);

    }

    /**
     * Keyword mode only fetches hot keywords (once, while the list is still empty) and waits for a
     * search. The other modes request page 1 at once, then set loading status 2.
     */
    @Override
    protected void loadData() {
        page = 1;
        isRefresh = true;
        if (sources == 0) {
            if (mHeatSearchList.size() < 1)
                getHeatSearchList();
        } else {
            getNetData();
            loadingLayout.setStatus(2);
        }
    }

    /**
     * Sends the page request for the current mode. Mode 0 sends the trimmed search text and uses
     * the SearchModel callback, as mode 2 does; mode 1 uses the RushModel callback.
     */
    private void getNetData() {
        if (sources == 0) {
            RequestAPI.goods_list(searchEt.getText().toString().trim(), page, pageNumber, getCallbackSearch());
            // Retries the hot-keyword fetch on each search while the list is empty, for example
            // after an earlier fetch failed or returned nothing.
            if (mHeatSearchList.size() < 1)
                getHeatSearchList();
        } else if (sources == 2) {
            RequestAPI.classfy_goods_list(classfyModel.getGc_id(), page, pageNumber, getCallbackSearch());
        } else {
            RequestAPI.home_groupbuy(page, pageNumber, getCallback());
        }
    }

    private void getHeatSearchList() {
        RequestAPI.search_key_list(new ResultCallback<HeatSearchModel, ResultEntity<HeatSearchModel>>() {
            @Override
            public void reqBackSuccess(HeatSearchModel heatSearchModel) {
                // Clearing first keeps repeated successful fetches from duplicating keywords; a
                // null or empty list hides the keyword grid.
                mHeatSearchList.clear();
                if (heatSearchModel.getList() != null && heatSearchModel.getList().size() > 0) {
                    mHeatSearchList.addAll(heatSearchModel.getList());
                    rushRecycler.setVisibility(View.VISIBLE);
                } else {
                    rushRecycler.setVisibility(View.GONE);
                }
                searchTitelAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(ResultCallback<HeatSearchModel, ResultEntity<HeatSearchModel>>.BackError e) {
                // On failure the list stays as it was, so while it is empty the next keyword
                // search requests it again.
                showToast(e.getError());
            }
        });
    }

    private ResultCallback<RushModel, ResultEntity<RushModel>> getCallback() {
        return new ResultCallback<RushModel, ResultEntity<RushModel>>() {
            @Override
            public void reqBackSuccess(RushModel model) {
                // Both are finished because either a refresh or a load-more may be the request
                // that is completing.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<GoodsHome> goodsList = model.getGroupbuyGoods();
                // The second argument is true only for the first page.
                heatCommodityAdapter.setData(goodsList, page == 1);
                // With pageNumber 20: 20 items enable load-more; 13 items or a null list disable
                // it.
                if (goodsList != null && goodsList.size() >= pageNumber) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                // Status 3 is set only for an empty first page; an empty later page leaves status
                // 1 with the earlier items still in place.
                if (isRefresh && (goodsList == null || goodsList.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }

            }

            @Override
            public void backFailure(ResultCallback<RushModel, ResultEntity<RushModel>>.BackError e) {
                if (isRefresh)
                    loadingLayout.setStatus(4);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // E.g. load-more moved page from 2 to 3 and failed: page goes back to 2, so the
                // next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1)
                    page--;
                showToast(e.getError());
            }
        };
    }

    /**
     * Same handling as getCallback, but for SearchModel responses, used by keyword and category
     * modes.
     */
    private ResultCallback<SearchModel, ResultEntity<SearchModel>> getCallbackSearch() {
        return new ResultCallback<SearchModel, ResultEntity<SearchModel>>() {
            @Override
            public void reqBackSuccess(SearchModel model) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<GoodsHome> goodsList = model.getGoods_list();
                heatCommodityAdapter.setData(goodsList, page == 1);
                if (goodsList != null && goodsList.size() >= pageNumber) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                if (isRefresh && (goodsList == null || goodsList.size() == 0)) {
                    loadingLayout.setStatus(3);
                } else {
                    loadingLayout.setStatus(1);
                }

            }

            @Override
            public void backFailure(ResultCallback<SearchModel, ResultEntity<SearchModel>>.BackError e) {
                if (isRefresh)
                    loadingLayout.setStatus(4);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1)
                    page--;
                showToast(e.getError());
            }
        };
    }

    /**
     * The search icon behaves like the keyboard search key: hide the keyboard, then refresh.
     */
    @OnClick(R.id.seach_ic_iv)
    public void onClick() {
        KeyBoardUtils.closeKeybord(searchEt, this);
        refreshLayout.autoRefresh();
    }
}
