/*
 * Verifies an SMS code the user types and, on success, moves on to the next screen of the flow.
 * The RegistIntentMode read from the launching intent drives everything. Its source value picks
 * the titles and which verification request is sent, and the verified code is stored back into it
 * before it is handed on. Tapping the title-right text sends event 1000 on RxBus, which finishes
 * this screen and every other registered screen subscribed to that code. The activity registers
 * with RxBus in initView and unregisters in onDestroy.
 */
package com.belvira.app.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.my.NewPhoneActivity;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.util.EditTextButtonUtils;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

//输入验证码界面
public class PutCodeActivity extends BaseActivity {

    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.login_bt)
    Button loginBt;
    /**
     * Read from the intent extra in initView and used without a null check, so the code assumes
     * every launch supplies it, as nav does.
     */
    private RegistIntentMode mRegistIntentMode;

    public static void nav(Activity activity, RegistIntentMode registIntentMode) {
        Intent intent = new Intent(activity, PutCodeActivity.class);
        intent.putExtra("registIntentMode", registIntentMode);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        mRegistIntentMode = (RegistIntentMode) getIntent().getSerializableExtra("registIntentMode");
        // Registered here and removed in onDestroy, so regist() receives code 1000 only while this
        // screen exists.
        RxBus.get().register(this);
        // A source value with no branch here, such as 4, leaves both titles untouched.
        if (mRegistIntentMode.getSource() == 0) {
            setTitleStr("注册");
            setTitleRightStr("");
        } else if (mRegistIntentMode.getSource() == 1) {
            setTitleStr("找回密码");
            setTitleRightStr("登录");
        } else if (mRegistIntentMode.getSource() == 2) {
            setTitleStr("修改密码");
            setTitleRightStr("");
        } else if (mRegistIntentMode.getSource() == 3) {
            setTitleStr("设置资金密码");
            setTitleRightStr("");
        } else if (mRegistIntentMode.getSource() == 5) {
            setTitleStr("修改手机号码");
            setTitleRightStr("");
        } else if (mRegistIntentMode.getSource() == 6) {
            setTitleStr("绑定手机号码");
            setTitleRightStr("");
        }
        ImmersionBar.with(this).keyboardEnable(true).titleBarMarginTop(titleLl).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        new EditTextButtonUtils(loginBt, 1).setEditTextWatcher(usernameEt);
    }

    @OnClick({R.id.title_right_tv, R.id.login_bt})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_right_tv:
                // Every registered subscriber for code 1000, including regist() here, finishes, so
                // the whole chain of such screens closes together.
                RxBus.get().send(1000);
                finish();
                break;
            case R.id.login_bt:
                // Trimmed, so a field holding only spaces counts as empty and is rejected.
                String codeStr = usernameEt.getText().toString().trim();
                if (TextUtils.isEmpty(codeStr)) {
                    showToast("请输入验证码！");
                    return;
                }

                // Shown before the request and dismissed in both callback methods, so it closes
                // whether verification passes or fails.
                showCommitDialog();
                // Source 0 checks the code against the stored phone number and recommender. Source
                // 3 calls member_checksms with 2, and sources 5 and 6 call it with 3. Any other
                // value, such as 1 or 2, checks the code against the stored username.
                if (mRegistIntentMode.getSource() == 0) {
                    RequestAPI.check_sms_captcha(mRegistIntentMode.getPhoneNumber(), codeStr, mRegistIntentMode.getRecommender(), getCallback(codeStr));
                } else if (mRegistIntentMode.getSource() == 3) {
                    //设置资金密码
                    RequestAPI.member_checksms(2, codeStr, getCallback(codeStr));
                }   else if (mRegistIntentMode.getSource() == 5
                        || mRegistIntentMode.getSource() == 6) {
                    //修改或绑定手机号码
                    RequestAPI.member_checksms(3, codeStr, getCallback(codeStr));
                } else {
                    RequestAPI.check_sms_captcha(3, mRegistIntentMode.getUsername(), codeStr, getCallback(codeStr));
                }
                break;
        }
    }


    /**
     * Builds a new callback for each request that captures the entered code, so the code saved on
     * success is the one that was verified.
     */
    private ResultCallback<Object, ResultEntity<Object>> getCallback(String codeStr) {
        return new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();
                // Saved before navigating, so PassWordActivity receives the mode with the code
                // already in it.
                mRegistIntentMode.setCode(codeStr);
                // Source 5 opens NewPhoneActivity with only the value 0, not the mode. Every other
                // source goes on to PassWordActivity carrying the mode.
                if (mRegistIntentMode.getSource() == 5){
                    NewPhoneActivity.nav(PutCodeActivity.this, 0);
                } else {
                    PassWordActivity.nav(PutCodeActivity.this, mRegistIntentMode);
                }

                // This screen is not finished here, so it stays on the back stack until an event
                // 1000 or a back press closes it.
                showToast("验证码校验成功!");
            }

            @Override
            public void backFailure(BackError backError) {
                dismissCommitDialog();
                showToast(backError.getError());


            }
        };
    }

    /**
     * Runs on the main thread when any code-1000 event is sent, such as another screen's
     * title-right tap, and closes this screen.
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
        return R.layout.activity_login_put_code;
    }

}
