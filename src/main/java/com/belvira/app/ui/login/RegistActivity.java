/*
 * Collects a phone number for registration, requires the agreement checkbox to be on, and requests
 * an SMS code for that number. When the request succeeds, the number is stored in the
 * RegistIntentMode from the launching intent. The same mode is then handed to PutCodeActivity,
 * which reads the number back with getPhoneNumber. The agreement state lives in isAgree: the
 * checkbox row toggles it, and the agreement dialog can force it on. Like PutCodeActivity, this
 * screen sends RxBus event 1000 on a title-right tap and finishes when that event arrives.
 */
package com.belvira.app.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.RegistAgreeMentDailog;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.util.EditTextButtonUtils;
import com.belvira.app.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

//输入手机号码界面
public class RegistActivity extends BaseActivity {


    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.agree_iv)
    ImageView agreeIv;
    /**
     * Starts true, so a user who never touches the checkbox can proceed. The icon is kept in step
     * with it because agree_ll flips both together.
     */
    private boolean isAgree = true;
    /**
     * Created on the first agreement tap and reused after that.
     */
    private RegistAgreeMentDailog mRegistAgreeMentDailog;
    private RegistIntentMode mRegistIntentMode;

    public static void nav(Activity activity, RegistIntentMode registIntentMode) {
        Intent intent = new Intent(activity, RegistActivity.class);
        intent.putExtra("registIntentMode", registIntentMode);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        RxBus.get().register(this);
        setTitleStr("注册");
        setTitleRightStr("登录");

        mRegistIntentMode = (RegistIntentMode) getIntent().getSerializableExtra("registIntentMode");
        ImmersionBar.with(this).keyboardEnable(true).titleBarMarginTop(titleLl).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        new EditTextButtonUtils(loginBt, 1).setEditTextWatcher(usernameEt);
    }

    @OnClick({R.id.title_right_tv, R.id.login_bt, R.id.agree_ll, R.id.agreement_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_right_tv:
                RxBus.get().send(1000);
                finish();
                break;
            case R.id.agree_ll:
                // The icon is chosen from the old value before the flag flips: true shows the off
                // icon and then becomes false.
                agreeIv.setImageResource(isAgree ? R.drawable.ic_check_off : R.drawable.ic_check_on);
                isAgree = !isAgree;
                break;
            case R.id.agreement_tv:
                if (mRegistAgreeMentDailog == null) {
                    mRegistAgreeMentDailog = new RegistAgreeMentDailog(this);
                }
                mRegistAgreeMentDailog.show();

                // Set again on each tap, replacing the earlier listener. Accepting in the dialog
                // forces the box on rather than toggling it.
                mRegistAgreeMentDailog.setAgreeMentInterface(new RegistAgreeMentDailog.AgreeMentInterface() {
                    @Override
                    public void setAgreement() {
                        isAgree = true;
                        agreeIv.setImageResource(R.drawable.ic_check_on);
                    }
                });
                break;
            case R.id.login_bt:
                // Checks run in this order: agreement, empty input, number format. The first one
                // that fails shows its toast and stops the submit.
                if (!isAgree) {
                    showToast("请阅读并同意协议!");
                    return;
                }

                String userName = usernameEt.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    showToast("请输入手机号！");
                    return;
                }

                if (!StringUtils.isTelPhoneNumber(userName)) {
                    showToast("请正确的手机号！");
                    return;
                }

                // The callback captures userName, so the number saved is the one the code was sent
                // to, even if the field is edited meanwhile.
                RequestAPI.get_sms_captcha(1, userName, new ResultCallback<Object, ResultEntity<Object>>() {
                    @Override
                    public void reqBackSuccess(Object result) {
                        // Stored on the mode before navigating, so the code screen's source-0
                        // request checks against this number.
                        mRegistIntentMode.setPhoneNumber(userName);
                        PutCodeActivity.nav(RegistActivity.this, mRegistIntentMode);
                        showToast("获取验证码成功!");
                    }

                    @Override
                    public void backFailure(BackError backError) {
                        showToast(backError.getError());
                    }
                });

                break;
        }
    }

    /**
     * Closes this screen when any code-1000 event arrives, such as the title-right tap on
     * PutCodeActivity.
     */
    @Subscribe(code = 1000, threadMode = ThreadMode.MAIN)
    public void regist() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_regist;
    }

}
