/*
 * Screen that lists stores from RequestAPI.member_wallet_chainlist, filtered by the trimmed search
 * text. initView wires the list, pull-to-refresh and the loading layout's retry. loadData, which
 * the search icon also runs, shows the loading state and fetches. Each reply refills mLists in
 * place, and the adapter is handed that list. The loading layout is then set to content (1), empty
 * (3) or failure (4). A tapped row opens MyMapActivity with that store's longitude and latitude.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.my.OfflineStoreModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline stores: searched by the text field, pulled to refresh. Tapping a store opens its
 * place on the map.
 */
public class OfflineStoreActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.offline_search_et)
    EditText offline_search_et;

    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<OfflineStoreModel> mLists;
    private OfflineStoreAdapter mAdapter;

    public static void nav(Context context) {
        context.startActivity(new Intent(context, OfflineStoreActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_offline_store;
    }

    @Override
    protected void initView() {
        setTitleStr("线下门店");
        mLists = new ArrayList<>();
        // White status bar with dark icons, the title bar moved below it; keyboardEnable lets the
        // library adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VeritcalItemDecration(this, 9));
        mAdapter = new OfflineStoreAdapter(this, mLists);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes mLists directly, the same list the adapter binds rows from.
                MyMapActivity.nav(OfflineStoreActivity.this, mLists.get(pos).getLongitude(), mLists.get(pos).getLatitude());
            }
        });
        // Load-more is off because getNetData always replaces the whole list instead of appending.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNetData();
            }
        });
        // Retry from the failure text goes through autoRefresh, which shows the refresh header and
        // fires onRefresh, so the reload still ends in getNetData.
        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void loadData() {
        // Status 2 shows the loading text until the reply sets 1, 3 or 4.
        loadingLayout.setStatus(2);
        getNetData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The search icon reruns the full load with whatever the field holds at that moment.
        if (v.getId() == R.id.offline_seach_ic_iv) {
            loadData();
        }
    }

    private void getNetData() {
        // The trimmed field text is the first argument; a blank field sends "".
        RequestAPI.member_wallet_chainlist(offline_search_et.getText().toString().trim(), "", new ResultCallback<List<OfflineStoreModel>, ResultEntity<List<OfflineStoreModel>>>() {
            @Override
            public void reqBackSuccess(List<OfflineStoreModel> stores) {
                // The header is finished on both the success and failure paths, so a pull never
                // keeps spinning.
                refreshLayout.finishRefresh();
                mLists.clear();
                // A null list counts as empty: mLists stays cleared and the empty state follows.
                if (stores != null) {
                    mLists.addAll(stores);
                }
                // Example: 0 stores gives status 3 (no-data text), 5 stores gives 1 (text hidden,
                // rows visible).
                loadingLayout.setStatus(mLists.size() == 0 ? 3 : 1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFailure(BackError e) {
                refreshLayout.finishRefresh();
                // Status 4 also makes the state text clickable, which leads to reloadClick above;
                // the previous rows stay in mLists.
                loadingLayout.setStatus(4);
                showToast(e.getError());
            }
        });
    }

    /**
     * Binds rows from the raw list it is given; the cast in onBindViewHolder needs every item to
     * be an OfflineStoreModel.
     */
    static class OfflineStoreAdapter extends BaseRecyclerAdapter {

        OfflineStoreAdapter(Context context, List data) {
            super(context, data);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous ViewHolder is enough because each bind looks its TextViews up by
            // id.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_offline_store, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            OfflineStoreModel bean = (OfflineStoreModel) data.get(position);
            ((TextView) holder.itemView.findViewById(R.id.name_tv)).setText(bean.getChain_name());
            ((TextView) holder.itemView.findViewById(R.id.address_tv)).setText(bean.getChain_address_info());
            ((TextView) holder.itemView.findViewById(R.id.phone_tv)).setText(bean.getChain_phone());
            ((TextView) holder.itemView.findViewById(R.id.distance_tv)).setText(bean.getDistance());
        }
    }
}
