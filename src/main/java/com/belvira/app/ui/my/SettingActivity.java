/*
 * Settings screen that shows the masked phone number and routes each row to a follow-up screen.
 * The login password, pay password and phone rows first record the chosen flow in checkType and
 * then call member_checkmobile. Its success callback reads checkType to choose the destination and
 * the source code put in RegistIntentMode. The certification row asks the server for the
 * authentication state and picks a screen from it, while the bank and member rows navigate
 * directly. RxBus login and logout events keep the phone text in sync.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.my.AuthenticateModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.login.ForGetPassWordActivity;
import com.belvira.app.ui.login.PassWordActivity;
import com.belvira.app.ui.login.RegistIntentMode;
import com.belvira.app.util.RxBusCode;
import com.belvira.app.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.home_number_tv)
    TextView homeNumberTv;
    /**
     * Shared between onClick and the member_checkmobile callback: 1 is login password, 2 is pay
     * password, 3 is phone. It must be set before member_checkmobile is called, because the
     * callback reads it only when the response arrives.
     */
    private int checkType = 0;
    public static void nav(Context context){
        context.startActivity(new Intent(context,SettingActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        // Registered before any event can update homeNumberTv; paired with unRegister in
        // onDestroy.
        RxBus.get().register(this);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        setTitleStr("\u8bbe\u7f6e"); //设置
        homeNumberTv.setText(StringUtils.getxxxxPhoneNumber(UserServer.getInstance().getUser().getUser_mobile()));
    }

    @OnClick({R.id.certification_ll, R.id.phone_ll, R.id.bank_ll, R.id.login_passwrod_ll, R.id.pay_passwrod_ll, R.id.member_ll})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.certification_ll:
                member_authentication();
                break;
            case R.id.login_passwrod_ll:
                checkType = 1;
                member_checkmobile();
                break;
            case R.id.pay_passwrod_ll:
                checkType = 2;
                member_checkmobile();
                break;
            case R.id.bank_ll:
                // Bank binding needs an existing pay password; PayPassWordActivity in mode 0 asks
                // for it and sends it to the server.
                if (UserServer.getInstance().getUser().getHas_paypwd() == 0) {
                    showToast("\u8bf7\u5148\u8bbe\u7f6e\u8d44\u91d1\u5bc6\u7801!");  //请先设置资金密码!
                    return;
                }
                PayPassWordActivity.nav(this, 0);
                break;
            case R.id.phone_ll:
                checkType = 3;
                member_checkmobile();
                break;
            case R.id.member_ll:
                PermissionActivity.nav(this);
                break;
        }
    }

    private void member_authentication() {
        showCommitDialog();
        RequestAPI.member_authentication(new ResultCallback<AuthenticateModel, ResultEntity<AuthenticateModel>>() {
            @Override
            public void reqBackSuccess(AuthenticateModel authenticateModel) {
                dismissCommitDialog();
                // has_auth 0, or has_auth 1 with authentication_status 0, opens
                // AuthenticateActivity. Every other combination, for example has_auth 1 with
                // status 2, opens AuthenticateOneActivity with the returned model.
                if (authenticateModel.getHas_auth() == 0) {
                    AuthenticateActivity.nav(SettingActivity.this);
                } else if (authenticateModel.getHas_auth() == 1 && authenticateModel.getAuthentication_status() == 0) {
                    AuthenticateActivity.nav(SettingActivity.this);
                } else {
                    AuthenticateOneActivity.nav(SettingActivity.this,authenticateModel);
                }
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    private void member_checkmobile() {
        showCommitDialog();
        RequestAPI.member_checkmobile(new ResultCallback<AuthenticateModel, ResultEntity<AuthenticateModel>>() {
            @Override
            public void reqBackSuccess(AuthenticateModel result) {
                dismissCommitDialog();
                // An empty or null mobile on the cached user overrides checkType and sends the
                // user to NewPhoneActivity with mode 1.
                if (TextUtils.isEmpty(UserServer.getInstance().getUser().getUser_mobile())) {
                    NewPhoneActivity.nav(SettingActivity.this,1);
                } else {
                    // For example, tapping the pay password row sets checkType 2. With has_paypwd
                    // 0 this opens ForGetPassWordActivity with source 3, otherwise
                    // PassWordActivity with source 4. Login password maps to source 2 and phone to
                    // source 5.
                    if (checkType == 1) {
                        RegistIntentMode intentMode = new RegistIntentMode();
                        intentMode.setSource(2);
                        ForGetPassWordActivity.nav(SettingActivity.this, intentMode);
                    } else if (checkType == 2) {
                        RegistIntentMode intentMode = new RegistIntentMode();
                        if (UserServer.getInstance().getUser().getHas_paypwd() == 0) {
                            intentMode.setSource(3);
                            ForGetPassWordActivity.nav(SettingActivity.this, intentMode);
                        } else {
                            intentMode.setSource(4);
                            PassWordActivity.nav(SettingActivity.this, intentMode);
                        }
                    } else if (checkType == 3) {
                        RegistIntentMode intentMode = new RegistIntentMode();
                        intentMode.setSource(5);
                        ForGetPassWordActivity.nav(SettingActivity.this, intentMode);
                    }
                }
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * Refreshes the masked number when a LOGIN_IN event is posted, while the LOGIN_OUT handler
     * below clears it.
     */
    @Subscribe(code = RxBusCode.LOGIN_IN, threadMode = ThreadMode.MAIN)
    public void loginin() {
        homeNumberTv.setText(StringUtils.getxxxxPhoneNumber(UserServer.getInstance().getUser().getUser_mobile()));
    }

    @Subscribe(code = RxBusCode.LOGIN_OUT, threadMode = ThreadMode.MAIN)
    public void loginout() {
        homeNumberTv.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
}
