/*
 * Shows one product's detail screen. It reads a goods id from the launching intent, fetches the
 * product from the server, and fills an image carousel, the name, slogan, prices and a
 * spec-and-quantity line from the reply, while a web view shows the product's body page. Two
 * stacked pages switch between the summary and the web detail, and scrolling the upper page
 * cross-fades two toolbars. The fetched model and the chosen quantity are shared state that the
 * cart, checkout, chat and cart-screen buttons depend on. Bus subscriptions registered in initView
 * and dropped in onDestroy keep the model, the cart badge and the login state in step.
 */
package com.belvira.app.ui.commonity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.belvira.app.ui.view.MessageNumberView;
import com.belvira.app.ui.view.page.Page;
import com.belvira.app.ui.view.page.PageBehavior;
import com.belvira.app.ui.view.twopage.ScrollEndScrollView;
import com.belvira.app.ui.view.twopage.TwoPageLayout;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.AppUtil;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;
import com.belvira.app.util.addressselector.BottomDialog;
import com.belvira.app.util.addressselector.OnAddressSelectedListener;
import com.belvira.app.util.addressselector.model.MyAddress;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Besides the bound views, three fields decide what the buttons submit: mGoodsId,
 * mNetCommonityModel and carLength.
 */
public class CommonityInfoActivity extends BaseActivity {
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scll_one)
    ScrollEndScrollView scllOne;
    @BindView(R.id.shop_car_number_mnv)
    MessageNumberView shopCarNumberMnv;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.toolbar_white)
    View toolbar_white;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Scroll distance in pixels over which the toolbars cross-fade.
     */
    private int mBannerHeight;
    /**
     * Top margin for the lower page, so its content sits below the toolbar and the status bar.
     */
    private int marginTop;
    /**
     * Overwritten in initView by the intent extra (null if the extra is absent) and again by the
     * server's id once details arrive; the web URL, cart adds and stock lookups read it.
     */
    private String mGoodsId = "2027";
    @BindView(R.id.goods_jingle_tv)
    TextView goodsJingleTv;
    @BindView(R.id.commodity_pice_tv)
    TextView commodityPiceTv;
    @BindView(R.id.pice_tv)
    TextView piceTv;
    /**
     * Stays null until a detail fetch or a bus event supplies a model; most click cases return
     * early while it is null.
     */
    private NetCommonityModel mNetCommonityModel = null;
    /**
     * Created only when the spec selector is opened, so setContentText can push newer models into
     * an open dialog.
     */
    private CommonityInfoDailog mCommonityInfoDailog;
    //商品数量
    private int carLength = 0;
    @BindView(R.id.spec_tv)
    TextView spec_tv;
    @BindView(R.id.if_store_tv)
    TextView ifStoreTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.twopagelayout)
    TwoPageLayout twopagelayout;

    /**
     * Starts CommonityInfoNewActivity and passes the id under the "goodsId" key, the same key
     * initView here reads.
     */
    public static void nav(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, CommonityInfoNewActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration enables the Subscribe methods below; onDestroy undoes it so the bus stops
        // delivering to a finished screen.
        RxBus.get().register(this);
        mGoodsId = getIntent().getStringExtra("goodsId");
        share_iv.setVisibility(View.VISIBLE);
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        initToolberScrollView();
        setTitleStr("商品");
        // Moves the white toolbar down by the status bar height so it is not drawn under the
        // status bar; the cast requires a LinearLayout parent.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) toolbar_white.getLayoutParams();
        linearParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        toolbar_white.setLayoutParams(linearParams);
        toolbar_white.invalidate();
        // The carousel gets a one-item list first; setContentText later replaces it with the
        // fetched images.
        initBanner();
        // The page loads with the intent's id, before the server's id is known.
        initWebView();
    }

    /**
     * Uses GlideImageLoader and rotates every 3000 ms with a centred circle indicator, the same
     * settings setContentText reapplies.
     */
    private void initBanner() {
        List<String> mImageUrls = new ArrayList<>();
        mImageUrls.add("2131230854");
        banner.setImages(mImageUrls)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).start();
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage is turned on for pages that keep data in web storage.
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The goods id is appended as-is to the query string, so a null id becomes the text
        // "null".
        webView.loadUrl("https://shop.example/mobile/index.php?act=goods&op=goods_body&goods_id=" + mGoodsId);//加载url
    }


    private void initToolberScrollView() {
        // Example: at density 2 with a 24 px status bar, the fade range is 200 - 24 = 176 px and
        // marginTop is 90 + 24 = 114 px.
        mBannerHeight = AppUtil.dip2px(this, 100) - ImmersionBar.getStatusBarHeight(this);
        marginTop = AppUtil.dip2px(this, 45) + ImmersionBar.getStatusBarHeight(this);
        scllOne.setScrollViewListener(new Page.ScrollViewListener() {
            // Reassigned from dy on each callback, so it holds the latest offset and not a running
            // sum.
            int totalDy = 0;

            @Override
            public void onOverScrolled(int scrollX, int dy) {
                totalDy = dy;
                // Negative offsets from overscrolling above the top are treated as zero.
                if (totalDy < 0) {
                    totalDy = 0;
                }
                float scrollDy = 0;
                // With a range of 176 and dy 88, the ratio is 0.5 and both toolbars are half
                // opaque; from 176 on, the coloured toolbar is opaque and the white one hidden. A
                // range of zero or less takes the else branch, so there is no division by zero.
                if (totalDy < mBannerHeight) {
                    scrollDy = (float) totalDy / mBannerHeight;
                    toolbar.setAlpha(scrollDy);
                    toolbar_white.setAlpha(1 - scrollDy);
                } else {
                    toolbar.setAlpha(1);
                    toolbar_white.setAlpha(0);
                }
                AppLog.e(scrollX + "-----------" + dy + "-----------" + mBannerHeight + "-----------" + totalDy + "-----------" + scrollDy);
            }
        });
        twopagelayout.setOnPageChanged(new PageBehavior.OnPageChanged() {
            @Override
            public void toTop() {
                AppLog.e("111111111111111111111");
                // Returning to the top page clears the margin and restores the title, leaving the
                // toolbar alpha as the scroll listener last set it.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, 0, 0);
                view.setLayoutParams(layoutParams);
                setTitleStr("商品");
            }

            @Override
            public void toBottom() {
                AppLog.e("22222222222222222");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // On the detail page the upper scroll listener no longer drives the fade, so the
                // toolbar is forced opaque and the content is pushed below it.
                layoutParams.setMargins(0, marginTop, 0, 0);
                view.setLayoutParams(layoutParams);
                setTitleStr("商品详情");
                toolbar.setAlpha(1);
                toolbar_white.setAlpha(0);
            }
        });
    }

    @Override
    protected void loadData() {
        // Fetches the product with the id taken from the intent and also asks the cart-number
        // service for a refresh.
        loadNetData(mGoodsId);
        ShopCarNumberServer.getShopCarNuber();
    }

    private void loadNetData(String goods_id) {
        // The progress dialog is dismissed in both callbacks, so a failed request does not leave
        // it on screen.
        showCommitDialog("");
        RequestAPI.goods_detail(goods_id, new ResultCallback<NetCommonityModel, ResultEntity<NetCommonityModel>>() {
            @Override
            public void reqBackSuccess(NetCommonityModel commonityModel) {
                dismissCommitDialog();
                AppLog.e(commonityModel.toString());
                setContentText(commonityModel);
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * Renders a model into the views and records it as the current one; a null model leaves the
     * screen unchanged.
     */
    private void setContentText(NetCommonityModel commonityModel) {
        if (commonityModel == null) return;
        mNetCommonityModel = commonityModel;
        // From here on, cart adds and stock lookups use the server's id and not the intent's.
        mGoodsId = mNetCommonityModel.getGoods_info().getGoods_id();
        // Each comma-separated piece becomes one carousel image; a string without commas gives a
        // single image.
        String[] split = mNetCommonityModel.getGoods_image().split(",");
        List<String> mImageUrls = Arrays.asList(split);
        AppLog.e(mNetCommonityModel.getGoods_image() + " ---------- " + split.length + " ---------- " + mImageUrls.size());
        banner.setImages(mImageUrls)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).start();
        CommonityInfoModel goods_info = mNetCommonityModel.getGoods_info();
        goodsNameTv.setText(goods_info.getGoods_name());
        goodsJingleTv.setText(goods_info.getGoods_jingle());
        commodityPiceTv.setText(PiceUtils.getPiceStr(this, goods_info.getGoods_price()));
        piceTv.setText(PiceUtils.getPiceStr(this, goods_info.getGoods_marketprice()));
        // The starting quantity is the first value of the product's quantity rule.
        carLength = goods_info.getQuantityRule().getFirst();
        // For spec "500g" and a quantity of 2 this reads "500g 2件"; with no spec it reads " 2件".
        spec_tv.setText((TextUtils.isEmpty(mNetCommonityModel.getApp_default_spec()) ? "" : mNetCommonityModel.getApp_default_spec()) + " " + carLength + "件");
        // Keeps an already open spec dialog showing the latest model.
        if (mCommonityInfoDailog != null)
            mCommonityInfoDailog.setmNetCommonityModel(mNetCommonityModel);
    }

    /**
     * A model posted under this code is rendered like a fetched one, on the main thread because it
     * updates views.
     */
    @Subscribe(code = RxBusCode.SPECS_COMMONITY_INFO, threadMode = ThreadMode.MAIN)
    public void refreshData(NetCommonityModel commonityModel) {
        setContentText(commonityModel);
    }

    /**
     * Looks up stock text for an area without a progress dialog; failures only show a toast.
     */
    private void getGoodsInfoCalc(long area_id) {
        RequestAPI.goods_info_calc(mGoodsId, area_id, new ResultCallback<GoodsInfoCalc, ResultEntity<GoodsInfoCalc>>() {
                    @Override
                    public void reqBackSuccess(GoodsInfoCalc goodsInfoCalc) {
                        AppLog.e(goodsInfoCalc.toString());
                        ifStoreTv.setText(goodsInfoCalc.getIf_store_cn());
                    }

                    @Override
                    public void backFailure(BackError e) {
                        showToast(e.getError());
                    }
                }
        );
    }

    /**
     * The buy, cart, chat and cart-screen cases need a loaded model; the address picker works
     * without one.
     */
    @Override
    @OnClick({R.id.back_iv, R.id.share_iv, R.id.back_w_iv, R.id.share_w_iv, R.id.add_car_ll, R.id.pay_ll, R.id.goto_chat_ll, R.id.goto_shopcar_ll, R.id.select_address_ll,R.id.select_norms_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_w_iv:
                finish();
                break;
            // The share buttons close the screen, just like the back buttons.
            case R.id.share_iv:
            case R.id.share_w_iv:
                finish();
                break;
            case R.id.select_norms_ll:     //选择产品规格  数量
                if (mNetCommonityModel == null) return;
                // A new dialog is built on each tap and replaces the stored reference that
                // setContentText updates.
                mCommonityInfoDailog = new CommonityInfoDailog(CommonityInfoActivity.this);
                mCommonityInfoDailog.show();
                mCommonityInfoDailog.setmNetCommonityModel(mNetCommonityModel);
                mCommonityInfoDailog.setCommonityInfoInterface(new CommonityInfoDailog.CommonityInfoInterface() {
                    @Override
                    public void getCarNumber(int carNumber) {
                        // The quantity picked in the dialog becomes carLength, which the pay and
                        // add-to-cart buttons use later.
                        carLength = carNumber;
                        spec_tv.setText((TextUtils.isEmpty(mNetCommonityModel.getApp_default_spec()) ? "" : mNetCommonityModel.getApp_default_spec()) + " " + carLength + "件");
                    }

                    @Override
                    public void shopCar(int carNumber) {
                        cart_add(carNumber);
                    }

                    @Override
                    public void pay(int carNumber) {
                        // 跳入结算
                        orderConFirm(carNumber);
                    }
                });
                break;
            case R.id.pay_ll:
                if (mNetCommonityModel == null) return;
                // Checks out with the current quantity, either the rule's first value or the
                // dialog's last pick.
                orderConFirm(carLength);
                break;
            case R.id.add_car_ll:
                if (mNetCommonityModel == null) return;
                cart_add(carLength);
                break;
            case R.id.goto_chat_ll:
                if (mNetCommonityModel == null) return;
                // Chat needs a login; once logged in it only shows a toast.
                if (!UserServer.getInstance().isLogined()) {
                    LoginActivity.nav(this);
                    return;
                }
                showToast("客服不在!");
                break;
            case R.id.goto_shopcar_ll:
                if (mNetCommonityModel == null) return;
                if (!UserServer.getInstance().isLogined()) {
                    LoginActivity.nav(this);
                    return;
                }
                // 进入购物车
                ShopCarActivity.nav(this);
                break;
            case R.id.select_address_ll:
                showAddressDialog("请选择配送区域");
                break;
        }
    }

    /**
     * Callers must have a loaded model, because the goods id is read from it. For id 2027 and
     * quantity 3 the settlement string is "2027|3,".
     */
    private void orderConFirm(int carLength) {
        if (!UserServer.getInstance().isLogined()) {
            LoginActivity.nav(this);
            return;
        }
        // 跳入结算
        String carSettlementlStr = mNetCommonityModel.getGoods_info().getGoods_id() + "|" + carLength + ",";
        OrderConfirmActivity.nav(this, new RequsetOrderConfirm(carSettlementlStr, 0), 0);
    }

    /**
     * Requires a login, then adds the quantity under mGoodsId; on success it refreshes the cart
     * count and posts REFRESH_SHOP_CAR to the bus.
     */
    private void cart_add(int carNumber) {
        if (!UserServer.getInstance().isLogined()) {
            LoginActivity.nav(this);
            return;
        }
        showCommitDialog();
        RequestAPI.cart_add(mGoodsId, carNumber, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object object) {
                ShopCarNumberServer.getShopCarNuber();  // 更新购物车数量信息
                dismissCommitDialog();
                showToast("加入购物车成功!");
                AppLog.e("加入购物车成功!");
                // Lets other bus subscribers know the cart contents changed.
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR);
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * Kept as a field so the selection listener can dismiss the dialog it belongs to.
     */
    private BottomDialog addressDialog;

    private void showAddressDialog(String titleStr) {
        addressDialog = new BottomDialog(this);
        addressDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(MyAddress province, MyAddress city, MyAddress county, MyAddress street) {
                // Province, city and county are joined by spaces and the street is appended with
                // no space; any level that is null adds nothing.
                String cityStr = (province == null ? "" : province.getArea_name()) + " "
                        + (city == null ? "" : city.getArea_name()) + " "
                        + (county == null ? "" : county.getArea_name())
                        + (street == null ? "" : street.getArea_name());
                addressTv.setText(cityStr);
                ifStoreTv.setText("");   //重置库存
                // Stock is looked up by the deepest level picked, the county when there is one.
                getGoodsInfoCalc((county != null ? county : city != null ? city : province).getArea_id());
                // The dialog closes only after the text is set and the stock request has been
                // started.
                addressDialog.dismiss();

            }
        });
        addressDialog.setContent(-1,-1,-1,-1);
        addressDialog.setTitleName(titleStr);
        addressDialog.setShowStreets(false);
        addressDialog.show();
    }


    @Subscribe(code = RxBusCode.REFRESH_SHOP_CAR_NUMBER, threadMode = ThreadMode.MAIN)
    public void setShopCarNumberMnv(ShopCarNumber number) {
        // The cart badge follows each number posted on the bus.
        shopCarNumberMnv.setNumber(number);
    }

    @Subscribe(code = RxBusCode.LOGIN_IN, threadMode = ThreadMode.MAIN)
    public void login_in() {
        // After a login the badge shows the user's cart count, or 0 if no user is logged in.
        shopCarNumberMnv.setNumber(UserServer.getInstance().isLogined()?UserServer.getInstance().getUser().getCart_count():0 );
    }

    @Subscribe(code = RxBusCode.LOGIN_OUT, threadMode = ThreadMode.MAIN)
    public void login_out() {
        shopCarNumberMnv.setNumber(0);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_commonity_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering runs after super.onDestroy, so the bus stops calling this screen once it
        // is destroyed.
        RxBus.get().unRegister(this);
    }
}
