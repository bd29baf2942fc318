/*
 * Home screen variant that only wires a pull-to-refresh layout. Refresh and load-more load no
 * data; each just ends itself after 2000 ms. view_sbar fills the status-bar space.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.util.AppLog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeFragment2 extends BaseBarFragment {
    @BindView(R.id.title_ll)
    RelativeLayout title_ll;
    @BindView(R.id.view_sbar)
    View view_sbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;


    @Override
    public int bindLayout() {
        return R.layout.fragment_main_home_1;
    }

    @Override
    protected void initData() {
        AppLog.e("HomeFragment ------------ initData 2222222222222222222222");


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the refresh animation after a 2000 ms delay;
                // finishLoadMore below does the same for load-more.
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // statusBarView gives view_sbar the status bar's height so content starts below it.
        ImmersionBar.with(this)
                .statusBarView(view_sbar)
                .init();
    }
}
