/*
 * Shows one product's detail screen: it reads a goods id from the launching intent, requests the
 * goods detail from the server, and fills a banner, the name, jingle and price labels, a spec line
 * and an embedded web page of the product body from the response. A scroll listener fades between
 * a transparent and a solid toolbar as the banner scrolls away. Bottom-bar clicks open a spec
 * dialog, an area picker that looks up stock for the chosen area, the cart screen, cart adds and
 * order confirmation, and logged-out users are sent to login for the chat, cart and buy actions.
 * The last response is kept in mNetCommonityModel and the chosen quantity in carLength, and the
 * spec, chat, cart and buy actions return early while no response has arrived. RxBus events
 * replace the detail data, update the cart badge and react to login and logout, so the activity
 * registers on the bus in initView and unregisters in onDestroy.
 */
package com.belvira.app.ui.commonity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.CommonityInfoDailog;
import com.belvira.app.model.commonity.CommonityInfoModel;
import com.belvira.app.model.commonity.NetCommonityModel;
import com.belvira.app.model.main.GoodsInfoCalc;
import com.belvira.app.model.order.RequsetOrderConfirm;
import com.belvira.app.model.shopcar.ShopCarNumber;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.ShopCarNumberServer;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.login.LoginActivity;
import com.belvira.app.ui.main.GlideImageLoader;
import com.belvira.app.ui.main.ShopCarActivity;
import com.belvira.app.ui.order.OrderConfirmActivity;
import com.belvira.app.ui.view.GradationScrollView;
import com.belvira.app.ui.view.MessageNumberView;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.AppUtil;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;
import com.belvira.app.util.addressselector.BottomDialog;
import com.belvira.app.util.addressselector.OnAddressSelectedListener;
import com.belvira.app.util.addressselector.model.MyAddress;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonityInfoNewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_white)
    View toolbar_white;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(R.id.twopagelayout)
    GradationScrollView gsv;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.commodity_pice_tv)
    TextView commodityPiceTv;
    @BindView(R.id.pice_tv)
    TextView piceTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_jingle_tv)
    TextView goodsJingleTv;
    @BindView(R.id.share_iv)
    ImageView share_iv;

    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.if_store_tv)
    TextView ifStoreTv;
    @BindView(R.id.spec_tv)
    TextView spec_tv;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.shop_car_number_mnv)
    MessageNumberView shopCarNumberMnv;

    /**
     * Starts this screen for one product; the id travels under the "goodsId" extra, which initView
     * reads back, so the two keys must match.
     */
    public static void nav(Activity activity, String goods_id) {
        Intent intent = new Intent(activity, CommonityInfoNewActivity.class);
        intent.putExtra("goodsId", goods_id);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registering here pairs with unRegister in onDestroy; every @Subscribe method below can
        // only be reached while registered.
        RxBus.get().register(this);
        // This is the id the first detail request uses; setContentText later overwrites it with
        // the id the server returns.
        mGoodsId = getIntent().getStringExtra("goodsId");
        share_iv.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        initToolberScrollView();
        setTitleStr("商品");
        // The cast requires toolbar_white's parent to be a LinearLayout; its top margin is set to
        // the status bar height so the white toolbar sits below the status bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) toolbar_white.getLayoutParams();
        linearParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        toolbar_white.setLayoutParams(linearParams);
        toolbar_white.invalidate();
        // Shows a single placeholder image until a detail response replaces the banner's images.
        initBanner();
    }

    private void initBanner() {
        List<String> list = new ArrayList<>();
        // placeholder image given as a resource id string
        list.add("2131230854");
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .start();
    }

    /**
     * This runs on every setContentText call, including each 1001 refresh. The previous instance
     * is destroyed first, so mAgentWeb is the only page and the one the lifecycle hooks forward
     * to. The URL uses mGoodsId after it was replaced by the server's goods_id.
     */
    private void initWebView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // The page is mounted in mLinearLayout at full width and height, WebLayout supplies the
        // WebView it runs in, and a main-frame load error shows the agentweb_error_page layout
        // instead.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.color_d02629))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("http://shop.example/mobile/index.php?act=goods&op=goods_body&goods_id="+mGoodsId);
    }

    private AgentWeb mAgentWeb;

    /**
     * Leaves navigation to AgentWeb's default handling and only logs when a page starts loading.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AppLog.e("Info", "BaseWebActivity onPageStarted");

        }
    };

    /**
     * Gives AgentWeb a custom layout: the inflated fragment_twk_web root becomes the container and
     * its webView child is the WebView AgentWeb drives. The cast requires that layout's root to be
     * a LinearLayout.
     */
    class WebLayout implements IWebLayout {
        private WebView mWebView = null;
        private final LinearLayout mTwinklingRefreshLayout;

        public WebLayout(Activity activity) {
            mTwinklingRefreshLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
            mWebView = mTwinklingRefreshLayout.findViewById(R.id.webView);
        }

        @NonNull
        @Override
        public ViewGroup getLayout() {
            return mTwinklingRefreshLayout;
        }

        @Nullable
        @Override
        public WebView getWebView() {
            return mWebView;
        }
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    };

    /**
     * Scroll distance in pixels over which the toolbar fade runs: the 260dp banner height less the
     * status bar height.
     */
    private int mBannerHeight;

    private void initToolberScrollView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // For example, if dip2px gives 780px and the status bar is 72px, the fade runs over 708px
        // of scrolling.
        mBannerHeight = AppUtil.dip2px(this, 260) - ImmersionBar.getStatusBarHeight(this);
        gsv.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            int mTotalDy = 0;

            @Override
            public void onOverScrolled(GradationScrollView scrollView, int scrollX, int scrollY) {
                // Negative scrollY values are clamped to zero so the fade never yields a negative
                // alpha.
                mTotalDy = scrollY;
                if (mTotalDy < 0) {
                    mTotalDy = 0;
                }
                // 这里的offset的值会小于0.ScrollView的getScrollY的值会小于0
                float alpha = 0;
                // Alpha rises linearly with the scroll: with mBannerHeight 708 and mTotalDy 354
                // both toolbars sit at 0.5; from 708 on the solid toolbar is fully shown and the
                // white one hidden.
                if (mTotalDy < mBannerHeight) {
                    alpha = (float) (mTotalDy) / mBannerHeight;
                    toolbar.setAlpha(alpha);
                    toolbar_white.setAlpha(1 - alpha);
                } else {
                    toolbar.setAlpha(1);
                    toolbar_white.setAlpha(0.0f);
                }

                // The title switches to the detail title once the raw scrollY passes a third of
                // the screen height, e.g. 640px on a screen 1920px tall; negative values stay
                // below that threshold, so the unclamped value is enough here.
                if (scrollY < screenHeight / 3) {
                    setTitleStr("商品");
                } else {
                    setTitleStr("商品详情");
                }
                AppLog.e(scrollX + "-----------" + scrollY + "-----------" + mBannerHeight + "-----------" + mTotalDy + "-----------" + alpha);
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_commonity_info_new;
    }

    @Override
    protected void loadData() {
        // Relies on initView having already set mGoodsId from the intent.
        loadNetData(mGoodsId);
        ShopCarNumberServer.getShopCarNuber();
    }

    private String mGoodsId;

    private void loadNetData(String gid) {
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showCommitDialog("");
        RequestAPI.goods_detail(gid, new ResultCallback<NetCommonityModel, ResultEntity<NetCommonityModel>>() {
            @Override
            public void reqBackSuccess(NetCommonityModel result) {
                dismissCommitDialog();
                AppLog.e(result.toString());
                setContentText(result);
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * Single update path for fresh detail data, reached from the first request and from the
     * SPECS_COMMONITY_INFO event; a null result is ignored and leaves the screen as it was.
     */
    private void setContentText(NetCommonityModel result) {
        if (result == null) {
            return;
        }
        mNetCommonityModel = result;
        // From here on mGoodsId follows the server's id, which cart adds, stock lookups and the
        // web page address all use.
        mGoodsId = mNetCommonityModel.getGoods_info().getGoods_id();
        // goods_image holds comma-separated image addresses, e.g. "a.jpg,b.jpg" gives two banner
        // pages; Arrays.asList wraps that array as a fixed-size list.
        String[] image_list = mNetCommonityModel.getGoods_image().split(",");
        List<String> list = Arrays.asList(image_list);
        AppLog.e(mNetCommonityModel.getGoods_image() + " ---------- " + image_list.length + " ---------- " + list.size());
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .start();
        CommonityInfoModel model = mNetCommonityModel.getGoods_info();
        goodsNameTv.setText(model.getGoods_name());
        goodsJingleTv.setText(model.getGoods_jingle());
        commodityPiceTv.setText(PiceUtils.getPiceStr(this, model.getGoods_price()));
        piceTv.setText(PiceUtils.getPiceStr(this, model.getGoods_marketprice()));
        // The quantity starts at the rule's first value, so adding or buying without opening the
        // spec dialog uses this amount.
        carLength = model.getQuantityRule().getFirst();
        // The spec line is the default spec text, blank when empty or null, followed by a space
        // and the quantity, e.g. spec "Red" and quantity 2 give "Red 2件".
        spec_tv.setText((TextUtils.isEmpty(mNetCommonityModel.getApp_default_spec()) ? "" : mNetCommonityModel.getApp_default_spec()) + " " + carLength + "件");
        // A spec dialog that already exists is handed the new model so it shows the same data as
        // the page.
        if (mCommonityInfoDailog != null) {
            mCommonityInfoDailog.setmNetCommonityModel(mNetCommonityModel);
        }
        AppLog.e("http://shop.example/mobile/index.php?act=goods&op=goods_body&goods_id="+mGoodsId);
        initWebView();
    }

    /**
     * Lets other screens push replacement detail data through the bus; it is delivered on the main
     * thread because setContentText updates views.
     */
    @Subscribe(code = RxBusCode.SPECS_COMMONITY_INFO, threadMode = ThreadMode.MAIN)
    public void refreshData(NetCommonityModel result) {
        setContentText(result);
    }

    /**
     * Asks the server for the stock status of mGoodsId in one area and writes the returned text
     * into the stock label; on failure the label stays as the area picker cleared it and a toast
     * shows the error.
     */
    private void getGoodsInfoCalc(long region_id) {
        RequestAPI.goods_info_calc(mGoodsId, region_id, new ResultCallback<GoodsInfoCalc, ResultEntity<GoodsInfoCalc>>() {
            @Override
            public void reqBackSuccess(GoodsInfoCalc result) {
                AppLog.e(result.toString());
                ifStoreTv.setText(result.getIf_store_cn());
            }

            @Override
            public void backFailure(BackError e) {
                showToast(e.getError());
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.share_iv,
            R.id.back_w_iv, R.id.share_w_iv,
            R.id.select_norms_ll, R.id.select_address_ll, R.id.goto_chat_ll, R.id.goto_shopcar_ll,
            R.id.add_car_ll, R.id.pay_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
            case R.id.back_w_iv:
            case R.id.share_iv:
            case R.id.share_w_iv:
                finish();
                break;
            case R.id.select_norms_ll:
                if (mNetCommonityModel == null) {
                    return;
                }
                // A new dialog is built on each tap and replaces the stored one; its callbacks
                // either update carLength and the spec line, or start a cart add or an order with
                // the quantity picked in the dialog.
                mCommonityInfoDailog = new CommonityInfoDailog(this);
                mCommonityInfoDailog.show();
                mCommonityInfoDailog.setmNetCommonityModel(mNetCommonityModel);
                mCommonityInfoDailog.setCommonityInfoInterface(new CommonityInfoDailog.CommonityInfoInterface() {
                    @Override
                    public void getCarNumber(int car_number) {
                        carLength = car_number;
                        spec_tv.setText((TextUtils.isEmpty(mNetCommonityModel.getApp_default_spec()) ? "" : mNetCommonityModel.getApp_default_spec()) + " " + carLength + "件");
                    }

                    @Override
                    public void shopCar(int car_number) {
                        cart_add(car_number);
                    }

                    @Override
                    public void pay(int car_number) {
                        orderConFirm(car_number);
                    }
                });
                break;
            case R.id.select_address_ll:
                showAddressDialog("请选择配送区域");
                break;
            case R.id.goto_chat_ll:
                if (mNetCommonityModel == null) {
                    return;
                }
                // Both the chat and cart entries need loaded data and a logged-in user; a
                // logged-out user is sent to login instead.
                if (!UserServer.getInstance().isLogined()) {
                    LoginActivity.nav(this);
                    return;
                }
                showToast("客服不在!");
                break;
            case R.id.goto_shopcar_ll:
                if (mNetCommonityModel == null) {
                    return;
                }
                if (!UserServer.getInstance().isLogined()) {
                    LoginActivity.nav(this);
                    return;
                }
                ShopCarActivity.nav(this);
                break;
            case R.id.add_car_ll:
                if (mNetCommonityModel == null) {
                    return;
                }
                // Uses carLength, which is the rule's first quantity or the last amount picked in
                // the spec dialog.
                cart_add(carLength);
                break;
            case R.id.pay_ll:
                if (mNetCommonityModel == null) {
                    return;
                }
                orderConFirm(carLength);
                break;
        }
    }

    private CommonityInfoDailog mCommonityInfoDailog;
    private NetCommonityModel mNetCommonityModel = null;
    /**
     * Quantity used by the bottom-bar add and buy buttons; it stays 0 until the first detail
     * response sets it.
     */
    private int carLength = 0;

    private void orderConFirm(int car_number) {
        if (!UserServer.getInstance().isLogined()) {
            LoginActivity.nav(this);
            return;
        }
        // The cart id string is the goods id, a bar, the quantity and a trailing comma, e.g. goods
        // 100 with quantity 3 gives "100|3,"; it reads the id from the response, which
        // setContentText keeps equal to mGoodsId.
        String cartId = mNetCommonityModel.getGoods_info().getGoods_id() + "|" + car_number + ",";
        OrderConfirmActivity.nav(this, new RequsetOrderConfirm(cartId, 0), 0);
    }

    private void cart_add(int car_number) {
        if (!UserServer.getInstance().isLogined()) {
            LoginActivity.nav(this);
            return;
        }
        showCommitDialog();
        // On success the cart count is requested again and REFRESH_SHOP_CAR is sent on the bus so
        // cart views can reload; on failure only the dialog closes and the error is shown.
        RequestAPI.cart_add(mGoodsId, car_number, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                ShopCarNumberServer.getShopCarNuber();
                dismissCommitDialog();
                showToast("加入购物车成功!");
                AppLog.e("加入购物车成功!");
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR);
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    private BottomDialog addressDialog;

    private void showAddressDialog(String titleName) {
        // A new picker is built on every tap and stored in addressDialog so the listener can
        // dismiss it once an area is chosen.
        addressDialog = new BottomDialog(this);
        addressDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(MyAddress province, MyAddress city, MyAddress district, MyAddress street) {
                // Joins the picked area names with spaces, using empty text for missing levels;
                // the street name is appended without a separating space.
                String address = (province != null ? province.getArea_name() : "") + " " + (city != null ? city.getArea_name() : "") + " " + (district != null ? district.getArea_name() : "") + (street != null ? street.getArea_name() : "");
                addressTv.setText(address);
                // The old stock text is cleared until the lookup for the new area answers.
                ifStoreTv.setText("");
                // The stock lookup uses the deepest level picked: the district, or the city or
                // province when the area has no lower level.
                getGoodsInfoCalc((district != null ? district : city != null ? city : province).getArea_id());
                addressDialog.dismiss();
            }
        });
        addressDialog.setContent(-1L, -1L, -1L, -1L);
        addressDialog.setTitleName(titleName);
        addressDialog.setShowStreets(false);
        addressDialog.show();
    }

    @Subscribe(code = RxBusCode.REFRESH_SHOP_CAR_NUMBER, threadMode = ThreadMode.MAIN)
    public void setShopCarNumberMnv(ShopCarNumber shopCarNumber) {
        // Updates the cart badge from the count event on the main thread.
        shopCarNumberMnv.setNumber(shopCarNumber);
    }

    @Subscribe(code = RxBusCode.LOGIN_IN, threadMode = ThreadMode.MAIN)
    public void login_in() {
        // After login the badge shows the user's cart count, or 0 if the user is still not logged
        // in.
        shopCarNumberMnv.setNumber(UserServer.getInstance().isLogined() ? UserServer.getInstance().getUser().getCart_count() : 0);
    }

    @Subscribe(code = RxBusCode.LOGIN_OUT, threadMode = ThreadMode.MAIN)
    public void login_out() {
        // Logging out clears the badge.
        shopCarNumberMnv.setNumber(0);
    }

    @Override
    protected void onDestroy() {
        // The current AgentWeb is destroyed along with the activity, and the bus registration from
        // initView is released so no event reaches a destroyed screen.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        RxBus.get().unRegister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume go only to the current AgentWeb; before the first detail response there
        // is none, so nothing is forwarded.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }
}
