/*
 * Fills the "my" page with the user's name, avatar, membership image, order counts and VIP-only
 * entries, and opens the order, address, wallet and other screens. initData registers with RxBus
 * and fills the page from UserServer through setUserText. The LOGIN_IN and LOGIN_OUT subscribers
 * call setUserText again, so the page follows each login change. onClick sends most taps to the
 * login screen when no user is logged in. Logout goes through a confirmation dialog whose callback
 * clears user data and posts LOGIN_OUT and a null cart count on RxBus, which MainActivity also
 * receives.
 */
package com.belvira.app.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.DeleteShopCarDailog;
import com.belvira.app.model.login.User;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.ui.login.LoginActivity;
import com.belvira.app.ui.my.AboutActivity;
import com.belvira.app.ui.my.AddressManageActivity;
import com.belvira.app.ui.my.BTActivity;
import com.belvira.app.ui.my.BeansActivity;
import com.belvira.app.ui.my.OfflineStoreActivity;
import com.belvira.app.ui.my.SettingActivity;
import com.belvira.app.ui.my.WalletActivity;
import com.belvira.app.ui.my.XTOfflineActivity;
import com.belvira.app.ui.order.OrderActivity;
import com.belvira.app.ui.view.MessageNumberView;
import com.belvira.app.util.ImageLoderUtils;
import com.belvira.app.util.RxBusCode;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

public class MyFragment extends BaseBarFragment {
    @BindView(R.id.member_iv)
    ImageView memberIv;
    @BindView(R.id.login_tv)
    TextView login_tv;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.view_sbar)
    View view_sbar;

    @BindView(R.id.sstay_chat_number_mnv)
    MessageNumberView sstayChatNumberMnv;
    @BindView(R.id.stay_deliver_goods_number_mnv)
    MessageNumberView stayDeliverGoodsNumberMnv;
    @BindView(R.id.stay_pay_number_mnv)
    MessageNumberView stayPayNumberMnv;
    @BindView(R.id.stay_receiving_goods_number_mnv)
    MessageNumberView stayReceivingGoodsNumberMnv;
    @BindView(R.id.bt_coupon_ll)
    LinearLayout bt_coupon_ll;
    @BindView(R.id.xt_coupon_ll)
    LinearLayout xt_coupon_ll;
    @BindView(R.id.offline_store_ll)
    LinearLayout offline_store_ll;

    /**
     * Refreshed from UserServer on each setUserText call while logged in, and left unchanged on
     * logout.
     */
    private User mUser;

    @Override
    protected void initData() {
        RxBus.get().register(this);
        setUserText();
    }

    /**
     * Both branches write every view, so a logout resets everything a previous login filled in.
     */
    private void setUserText() {
        if (UserServer.getInstance().isLogined()) {
            mUser = UserServer.getInstance().getUser();
            usernameTv.setText(mUser.getUser_name());
            memberIv.setVisibility(View.VISIBLE);
            // A user_vip of 1 selects the animated VIP image; any other value gets the member
            // image.
            Glide.with(this).load(mUser.getUser_vip() == 1 ? R.drawable.ic_vip_gif : R.drawable.ic_member).into(memberIv);
            ImageLoderUtils.load(getContext(), mUser.getAvatar(), photoIv, R.drawable.ic_goods_default);
            // The coupon entries use INVISIBLE and keep their space, while the offline store entry
            // uses GONE and collapses.
            bt_coupon_ll.setVisibility(mUser.getUser_vip() == 1 ? View.VISIBLE : View.INVISIBLE);
            xt_coupon_ll.setVisibility(mUser.getUser_vip() == 1 ? View.VISIBLE : View.INVISIBLE);
            offline_store_ll.setVisibility(mUser.getUser_vip() == 1 ? View.VISIBLE : View.GONE);
            // Each pending-order count goes to its badge: nopay, noreceipt, nosend and noeval.
            stayPayNumberMnv.setNumber(mUser.getOrder_nopay_count());
            stayReceivingGoodsNumberMnv.setNumber(mUser.getOrder_noreceipt_count());
            stayDeliverGoodsNumberMnv.setNumber(mUser.getOrder_nosend_count());
            sstayChatNumberMnv.setNumber(mUser.getOrder_noeval_count());
        } else {
            usernameTv.setText("请登录!");
            memberIv.setVisibility(View.GONE);
            bt_coupon_ll.setVisibility(View.INVISIBLE);
            xt_coupon_ll.setVisibility(View.INVISIBLE);
            offline_store_ll.setVisibility(View.GONE);
            ImageLoderUtils.load(getContext(), "", photoIv, R.drawable.ic_goods_default);
            stayPayNumberMnv.setNumber(0);
            stayReceivingGoodsNumberMnv.setNumber(0);
            stayDeliverGoodsNumberMnv.setNumber(0);
            sstayChatNumberMnv.setNumber(0);
        }
        // Login state is read again here so the button text matches whichever branch ran.
        login_tv.setText(UserServer.getInstance().isLogined() ? "退出" : "登录");
    }

    @Override
    public void initImmersionBar() {
        // ImmersionBar uses view_sbar as the status bar spacer for this page.
        ImmersionBar.with(this).statusBarView(view_sbar).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_main_my;
    }

    @OnClick({R.id.login_tv, R.id.photo_iv, R.id.address_ll, R.id.setting_iv,
            R.id.stay_pay_ll, R.id.stay_receiving_goods_ll, R.id.stay_deliver_goods_ll, R.id.stay_chat_ll,
            R.id.bt_coupon_ll, R.id.all_order_tv, R.id.xt_coupon_ll, R.id.dou_ll, R.id.price_coupon_ll, R.id.offline_store_ll, R.id.about_ll})
    public void onClick(View v) {
        // Only login_tv and about_ll work without login; any other bound view opens the login
        // screen and returns before the switch.
        if (v.getId() != R.id.login_tv && v.getId() != R.id.about_ll) {
            if (!UserServer.getInstance().isLogined()) {
                LoginActivity.nav(getContext());
                return;
            }
        }
        switch (v.getId()) {
            case R.id.login_tv:
                //判断登录状态
                if (UserServer.getInstance().isLogined()) {

                    // The logout steps run in the dialog's delete callback rather than here.
                    DeleteShopCarDailog deleteShopCarDailog = new DeleteShopCarDailog(getContext());
                    deleteShopCarDailog.setContentStr("您确定要退出登录吗？");
                    deleteShopCarDailog.show();
                    deleteShopCarDailog.setDeleteInterface(new DeleteShopCarDailog.DeleteInterface() {
                        @Override
                        public void delete() {
                            UserServer.getInstance().clearUserData();
                            // User data is cleared before the events go out, so subscribers that
                            // check isLogined see the logged-out state; LOGIN_OUT reaches this
                            // fragment and MainActivity, and REFRESH_SHOP_CAR_NUMBER with null
                            // reaches the cart badge subscriber.
                            RxBus.get().send(RxBusCode.LOGIN_OUT);
                            RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR_NUMBER, null);
                        }
                    });
                    // This break keeps a logged-in user from also reaching the login screen below.
                    break;
                }

                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.photo_iv:
                // A logged-in tap on the avatar does nothing beyond the login check.
                break;
            case R.id.address_ll:
                AddressManageActivity.nav(getContext());
                break;
            case R.id.setting_iv:
                SettingActivity.nav(getContext());
                break;
            case R.id.about_ll:
                AboutActivity.nav(getContext());
                break;
            case R.id.stay_pay_ll:
                // The int selects the order list by view id: all_order_tv 0, stay_pay_ll 1,
                // stay_deliver_goods_ll 2, stay_receiving_goods_ll 3, stay_chat_ll 4.
                OrderActivity.gotoOrderActivity(getContext(), 1);
                break;
            case R.id.all_order_tv:
                OrderActivity.gotoOrderActivity(getContext(), 0);
                break;
            case R.id.stay_receiving_goods_ll:
                OrderActivity.gotoOrderActivity(getContext(), 3);
                break;
            case R.id.stay_deliver_goods_ll:
                OrderActivity.gotoOrderActivity(getContext(), 2);
                break;
            case R.id.stay_chat_ll:
                OrderActivity.gotoOrderActivity(getContext(), 4);
                break;

            case R.id.bt_coupon_ll:
                BTActivity.nav(getContext());
                break;
            case R.id.xt_coupon_ll:
                XTOfflineActivity.nav(getContext());
                break;
            case R.id.dou_ll:
                BeansActivity.nav(getContext());
                break;
            case R.id.price_coupon_ll:
                WalletActivity.nav(getContext());
                break;
            case R.id.offline_store_ll:
                OfflineStoreActivity.nav(getContext());
                break;
        }
    }

    @Subscribe(code = RxBusCode.LOGIN_IN, threadMode = ThreadMode.MAIN)
    public void loginin() {
        // setUserText also sets login_tv from the current login state, so it decides the final
        // text.
        login_tv.setText("退出");
        setUserText();
    }

    @Subscribe(code = RxBusCode.LOGIN_OUT, threadMode = ThreadMode.MAIN)
    public void loginout() {
        login_tv.setText("登录");
        setUserText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops LOGIN events from calling setUserText on views of a destroyed
        // fragment.
        RxBus.get().unRegister(this);
    }
}
