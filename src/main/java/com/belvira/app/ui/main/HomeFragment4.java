/*
 * Builds a shop home screen: a search bar whose top margin shrinks as the page scrolls, a bulletin
 * flipper, an image banner, a horizontal rush-buy row and a two-column staggered hot-sales grid.
 * initData wires the views and listeners, then calls lodata, which resets page to 1 and fills
 * every section from one home request. A load-more gesture increments page and calls
 * get_home_salesgoods for the next batch of hot-sales goods. Both requests share page and
 * pageNumber, and both enable load-more only when the batch returned is full. The fragment
 * registers on RxBus so that login and logout events relabel the login button, and it unregisters
 * in onDestroy.
 */
package com.belvira.app.ui.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.DeleteShopCarDailog;
import com.belvira.app.model.main.BannerHome;
import com.belvira.app.model.main.BulletinHome;
import com.belvira.app.model.main.GoodsHome;
import com.belvira.app.model.main.HeatModel;
import com.belvira.app.model.main.MainHome;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.adapter.MainHomeHeatCommodityAdapter;
import com.belvira.app.ui.adapter.MainHomeRushCommodityAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.ui.login.LoginActivity;
import com.belvira.app.ui.view.AnimationNestedScrollView;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.CommonUtil;
import com.belvira.app.util.RxBusCode;
import com.belvira.app.util.ItemDecration.HorizontalItemDecration;
import com.belvira.app.util.ItemDecration.SpaceItemDecration;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment4 extends BaseBarFragment {

    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.view_sbar)
    View view_sbar;
    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView searchSvView;
    @BindView(R.id.filpper)
    ViewFlipper filpper;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rush_recycler)
    RecyclerView rushRecycler;
    @BindView(R.id.heat_recycler)
    RecyclerView heatRecycler;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.login_tv)
    TextView login_tv;
    /**
     * One-based page of hot-sales goods: lodata resets it to 1, load-more increments it before
     * requesting, and a failed page request steps it back.
     */
    private int page = 1;
    /**
     * Page size sent with each sales request; a batch of at least this many items keeps load-more
     * on, so 20 items enables it and 19 disables it.
     */
    private int pageNumber = 20;

    MainHomeRushCommodityAdapter rushCommodityAdapter;
    MainHomeHeatCommodityAdapter heatCommodityAdapter;

    /**
     * Bulletins currently shown in the flipper; a tap indexes this list by the displayed child, so
     * its order must match the child order built in addFilpperView.
     */
    private List<BulletinHome> bulletinHomeList;

    /**
     * Pixel bounds for the search bar's top margin, computed from 5dp and 40dp in
     * setSearchViewScroll.
     */
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_TOP_MARGIN;

    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;

    @Override
    protected void initData() {
        AppLog.e("HomeFragment ------------ initData 4444444444444444444");
        // Registration lets loginin and loginout receive events; it is paired with unRegister in
        // onDestroy.
        RxBus.get().register(this);
        setSearchViewScroll();

        filpper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list or a displayed index with no matching bulletin throws, and the catch
                // opens the bulletin list screen instead of a single bulletin.
                try {
                    AppLog.e("" + filpper.getDisplayedChild());
                    NoticeInfoActivity.nav(((BaseActivity) getActivity()), bulletinHomeList.get(filpper.getDisplayedChild()), "商城公告");
                } catch (Exception e) {
                    NoticeActivity.nav(getActivity());
                }
            }
        });
        // Both init calls must run before lodata, because its response callback calls setData on
        // the adapters that initRecyclerView creates.
        initBanner();
        initRecyclerView();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                lodata();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, the failure handler
                // lowers it again so the same page is retried.
                page++;
                get_home_salesgoods();
            }
        });

        lodata();
        // The label reflects the login state at start-up; later changes arrive through the
        // LOGIN_IN and LOGIN_OUT subscribers below.
        login_tv.setText(UserServer.getInstance().isLogined() ? "退出" : "登录");
    }


    /**
     * The field is stored even when null or empty, so a flipper tap never sees the previous list.
     * The previous children are removed, then one child per bulletin is added, in list order.
     */
    private void addFilpperView(List<BulletinHome> bulletinHomeList) {
        this.bulletinHomeList = bulletinHomeList;
        // Children are cleared before the null and empty checks, so an empty or null list leaves
        // the flipper blank rather than showing old bulletins.
        filpper.removeAllViews();
        if (bulletinHomeList == null) {
            return;
        }
        if (bulletinHomeList.size() < 1) {
            return;
        }
        for (int i = 0; i < bulletinHomeList.size(); i++) {
            View view = View.inflate(getContext(), R.layout.viewflipper_one, null);
            TextView content_tv = view.findViewById(R.id.bulletin_content_tv);
            content_tv.setText(bulletinHomeList.get(i).getArticle_title());
            filpper.addView(view);
        }
    }

    /**
     * Starts the banner on an empty image list with the same delay, indicator and style that
     * lodata uses, so the banner is set up before any data arrives; a successful lodata restarts
     * it with the server's images.
     */
    private void initBanner() {
        //设置图片集合
        List<BannerHome> bannerList = new ArrayList<>();
        BannerHome bannerHome = new BannerHome();
        bannerHome.setImage("2131230854");
        //banner设置方法全部调用完毕时最后调用
        banner.setImages(bannerList)
                .setImageLoader(new GlideRoundedImageLoader())
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .start();
    }


    private void initRecyclerView() {
        // 两个适配器共用同一个初始列表
        List<GoodsHome> rushDatas = new ArrayList<>();
        rushCommodityAdapter = new MainHomeRushCommodityAdapter(getContext(), rushDatas);

        heatCommodityAdapter = new MainHomeHeatCommodityAdapter(getContext(), rushDatas);

        //抢购模块
        LinearLayoutManager rushManager = new LinearLayoutManager(getContext());
        // Rush-buy items scroll sideways in a single row, spaced by a decoration built with 6.
        rushManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rushRecycler.setLayoutManager(rushManager);
        rushRecycler.addItemDecoration(new HorizontalItemDecration(getContext(), 6));
        rushRecycler.setAdapter(rushCommodityAdapter);

        //热销模块
        //瀑布流
        StaggeredGridLayoutManager heatManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        heatRecycler.setLayoutManager(heatManager);
        heatRecycler.addItemDecoration(new SpaceItemDecration(getContext(), 9));
        heatRecycler.setAdapter(heatCommodityAdapter);

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(view_sbar)
                .init();
    }


    private void setSearchViewScroll() {
        // The same params object is mutated on each scroll and handed back through
        // setLayoutParams, which requests the new layout.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) searchRl.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = CommonUtil.dp2px(getContext(), 5);
        LL_SEARCH_MAX_TOP_MARGIN = CommonUtil.dp2px(getContext(), 40);
        //滚动监听
        searchSvView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float f) {
                // The margin is the maximum minus the scroll offset, floored at the minimum; with
                // a maximum of 120 px and a minimum of 15 px, an offset of 50 gives 70, and an
                // offset of 200 gives -80, which clamps to 15. The (int) cast truncates the
                // fraction.
                float margin = LL_SEARCH_MAX_TOP_MARGIN - f;
                if (margin < LL_SEARCH_MIN_TOP_MARGIN) {
                    margin = LL_SEARCH_MIN_TOP_MARGIN;
                }
                searchLayoutParams.topMargin = (int) margin;
                searchRl.setLayoutParams(searchLayoutParams);
            }
        });


    }

    private void lodata() {
        // A refresh always restarts paging from the first page, before the request is sent.
        page = 1;
        RequestAPI.home_index(new ResultCallback<MainHome, ResultEntity<MainHome>>() {
            @Override
            public void reqBackSuccess(MainHome data) {
                // The response can arrive after unbind has nulled the views; then nothing is
                // shown.
                if (banner == null) {
                    return;
                }
                // The rush row shows the group-buy goods and the grid shows the sales goods, both
                // from one response.
                rushCommodityAdapter.setData(data.getGroupbuyGoods());
                addFilpperView(data.getBulletins());
                banner.setImages(data.getBanners())
                        .setImageLoader(new GlideRoundedImageLoader())
                        .setDelayTime(3000)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .start();

                List<GoodsHome> sale_Goods = data.getSales_Goods();
                // true marks a refresh of the grid; get_home_salesgoods passes false for a
                // following page.
                heatCommodityAdapter.setData(sale_Goods, true);

                if (refreshLayout != null) {
                    // Both finish calls run, so the spinner stops whether a pull-to-refresh or a
                    // load-more started the request.
                    refreshLayout.finishRefresh();// 传入false表示刷新失败
                    refreshLayout.finishLoadMore();
                    // A null or short list disables further load-more; a full page of pageNumber
                    // items allows another request.
                    if (sale_Goods != null && sale_Goods.size() >= pageNumber) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void backFailure(BackError e) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (page > 2) {
                    page--;
                }
                // The server's error text is shown to the user after the refresh indicators stop.
                showToast(e.getError());
            }
        });

    }

    //加载更多
    private void get_home_salesgoods() {
        // Requests the page held in page with pageNumber items; on success the goods go to the
        // grid with false, unlike the refresh in lodata.
        RequestAPI.home_salesgoods(page, pageNumber, new ResultCallback<HeatModel, ResultEntity<HeatModel>>() {
            @Override
            public void reqBackSuccess(HeatModel data) {
                List<GoodsHome> sale_Goods = data.getSales_Goods();
                heatCommodityAdapter.setData(sale_Goods, false);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();// 传入false表示刷新失败
                    refreshLayout.finishLoadMore();
                    if (sale_Goods != null && sale_Goods.size() >= pageNumber) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void backFailure(BackError e) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Rolling back means the next load-more retries the failed page: if page 3 fails,
                // page returns to 2, and the next gesture asks for 3 again.
                if (page > 1) {
                    page--;
                }
                showToast(e.getError());
            }
        });

    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_main_home_4;
    }

    /**
     * Reached through the listeners set up by the ViewBinding class, so only these four ids arrive
     * here.
     */
    @OnClick({R.id.search_rl, R.id.login_tv, R.id.filpper_more_tv, R.id.rush_more_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_rl:
                SearchActivity.nav(getActivity());
                break;
            case R.id.login_tv:
                // When logged in, logout happens only if the user confirms in the dialog's delete
                // callback; when logged out, the tap opens the login screen.
                if (UserServer.getInstance().isLogined()) {
                    DeleteShopCarDailog dailog = new DeleteShopCarDailog(getContext());
                    dailog.setContentStr("您确定要退出登录吗？");
                    dailog.show();
                    dailog.setDeleteInterface(new DeleteShopCarDailog.DeleteInterface() {
                        @Override
                        public void delete() {
                            //已经登录  退出登录
                            UserServer.getInstance().clearUserData();
                            RxBus.get().send(RxBusCode.LOGIN_OUT);
                            // Sends the shop-cart count refresh with a null payload.
                            RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR_NUMBER, null);
                        }
                    });
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.filpper_more_tv:
                //商城公告
                NoticeActivity.nav(getActivity());
                break;
            case R.id.rush_more_tv:
                //去跳转活动列表
                SearchActivity.navRus(getActivity());
                break;
        }
    }

    /**
     * MAIN thread mode is required because the handler writes to a TextView.
     */
    @Subscribe(code = RxBusCode.LOGIN_IN, threadMode = ThreadMode.MAIN)
    public void loginin() {
        login_tv.setText("退出");
    }

    @Subscribe(code = RxBusCode.LOGIN_OUT, threadMode = ThreadMode.MAIN)
    public void loginout() {
        login_tv.setText("登录");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events reaching this fragment after it is destroyed.
        RxBus.get().unRegister(this);
    }
}
