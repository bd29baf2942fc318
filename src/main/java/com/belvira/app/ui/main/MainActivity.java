/*
 * Hosts the four bottom tabs of the main screen, swapping their fragments inside content_fl and
 * keeping the cart badge current. initView registers with RxBus, wires the tab layouts to onClick
 * and opens the home tab. Each click goes through selectedFragment, which hides every tab fragment
 * created so far and adds or shows the chosen one in a single transaction, and then through
 * tabSelected, which moves the selected state to the matching layout. The fragment fields are
 * created lazily under the tags "0" to "3" and are the state these two steps share. RxBus events
 * for cart count, login and logout set the badge, and the registration lasts until onDestroy.
 */
package com.belvira.app.ui.main;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.shopcar.ShopCarNumber;
import com.belvira.app.server.ShopCarNumberServer;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.ui.base.BaseFragment;
import com.belvira.app.ui.login.LoginActivity;
import com.belvira.app.ui.view.MessageNumberView;
import com.belvira.app.util.RxBusCode;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.main_home_ll)
    LinearLayout main_home_ll;
    @BindView(R.id.main_classfy_ll)
    LinearLayout main_classfy_ll;
    @BindView(R.id.main_car_ll)
    LinearLayout main_car_ll;
    @BindView(R.id.main_my_ll)
    LinearLayout main_my_ll;
    //首页
    private BaseFragment homeFragment;
    //分类
    private BaseFragment categoryFragment;
    //购物车
    private BaseFragment shopCarFragment;
    //我的
    private BaseBarFragment mineFragment;
    /**
     * Badge on the cart tab, written only by the three RxBus subscribers below.
     */
    @BindView(R.id.shop_car_number_mnv)
    MessageNumberView shopCarNumberMnv;

    @Override
    protected int bindLayout() {
        return R.layout.main_tab_activity;
    }

    @Override
    protected void initView() {
        // Registering before any click lets the subscribers below receive cart and login events;
        // the matching unRegister is in onDestroy.
        RxBus.get().register(this);
        main_home_ll.setOnClickListener(this);
        main_classfy_ll.setOnClickListener(this);
        main_car_ll.setOnClickListener(this);
        main_my_ll.setOnClickListener(this);
        // After a recreate the fragment manager has restored the tabs already added; they are taken
        // back by their tags so that they are shown and hidden, not added again.
        homeFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("0");
        categoryFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("1");
        shopCarFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("2");
        mineFragment = (BaseBarFragment) getSupportFragmentManager().findFragmentByTag("3");
        // When homeFragment was restored this only shows it; on a fresh start it creates
        // HomeFragment4 under tag "0".
        selectedFragment(0);
        tabSelected(main_home_ll);
    }

    @Override
    protected void loadData() {
        ShopCarNumberServer.getShopCarNuber();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_home_ll:
                selectedFragment(0);
                tabSelected((LinearLayout) v);
                break;
            case R.id.main_classfy_ll:
                selectedFragment(1);
                tabSelected((LinearLayout) v);
                break;
            case R.id.main_car_ll:
                // With no logged-in user the login screen is launched, and both the visible
                // fragment and the tab highlight stay on the previous tab.
                if (!UserServer.getInstance().isLogined()) {
                    LoginActivity.nav(this);
                    break;
                }
                selectedFragment(2);
                tabSelected((LinearLayout) v);
                break;
            case R.id.main_my_ll:
                selectedFragment(3);
                tabSelected((LinearLayout) v);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all tabs, then adds the chosen one if it has never been created or shows it otherwise,
     * all in one committed transaction; an unknown position only hides everything. Example: going
     * from home to cart the first time hides homeFragment and adds ShopCarFragment.getInstance(0)
     * as "2", and the next visit only shows "2". Each tag must match the one looked up in
     * initView, or a recreated activity would add a second copy.
     */
    private void selectedFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment4();
                    transaction.add(R.id.content_fl, homeFragment, "0");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (categoryFragment == null) {
                    categoryFragment = new ClassfyFragment();
                    transaction.add(R.id.content_fl, categoryFragment, "1");
                } else {
                    transaction.show(categoryFragment);
                }
                break;
            case 2:
                if (shopCarFragment == null) {
                    shopCarFragment = ShopCarFragment.getInstance(0);
                    transaction.add(R.id.content_fl, shopCarFragment, "2");
                } else {
                    transaction.show(shopCarFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MyFragment();
                    transaction.add(R.id.content_fl, mineFragment, "3");
                } else {
                    transaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        // commit runs asynchronously and, unlike commitAllowingStateLoss, throws if called after
        // the activity state has been saved.
        transaction.commit();
    }

    /**
     * Null fields are skipped because a tab fragment exists only after its first visit.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
        }
        if (shopCarFragment != null) {
            transaction.hide(shopCarFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Clearing all four layouts first leaves exactly one tab selected, provided ll is one of them.
     */
    private void tabSelected(LinearLayout ll) {
        main_home_ll.setSelected(false);
        main_classfy_ll.setSelected(false);
        main_car_ll.setSelected(false);
        main_my_ll.setSelected(false);
        ll.setSelected(true);
    }

    /**
     * 记录上次返回键点击的时间
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("....", ">>>onKeyDown---");
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first press, or any press more than 2000 ms after the recorded one, shows a
                // toast and records its time. A press within 2000 ms starts the home screen
                // instead of finishing the activity. Example: presses at 10000 and 11500 are 1500
                // apart, so the second goes home; at 10000 and 12500 the gap is 2500, so a new
                // toast appears and firstTime becomes 12500. Since firstTime starts at 0, the
                // first press always toasts. Both branches return true to stop the default back
                // behaviour.
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    showToast("再按一次退出");
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else { //两次按键间隔不超过2秒时，回到桌面
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                    return true;
                }
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is fetched again every time the activity resumes, including on return from the
        // login screen.
        UserServer.netUserInfo();
    }

    @Subscribe(code = RxBusCode.REFRESH_SHOP_CAR_NUMBER, threadMode = ThreadMode.MAIN)
    public void setShopCarNumberMnv(ShopCarNumber shopCarNumber) {
        // MyFragment posts this code with null on logout, so shopCarNumber can be null here.
        shopCarNumberMnv.setNumber(shopCarNumber);
    }

    @Subscribe(code = RxBusCode.LOGIN_IN, threadMode = ThreadMode.MAIN)
    public void login_in() {
        // On login the badge takes the user's cart_count, falling back to 0 if no user is logged
        // in when the event arrives.
        shopCarNumberMnv.setNumber(UserServer.getInstance().isLogined() ? UserServer.getInstance().getUser().getCart_count() : 0);
    }

    @Subscribe(code = RxBusCode.LOGIN_OUT, threadMode = ThreadMode.MAIN)
    public void login_out() {
        shopCarNumberMnv.setNumber(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps RxBus from calling subscribers that would write to the destroyed
        // views.
        RxBus.get().unRegister(this);
    }
}
